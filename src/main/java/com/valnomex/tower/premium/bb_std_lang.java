/*
 * Runtime helpers for the generated code: checked casts, null-tolerant lengths, char arrays to and
 * from strings, and slicing, resizing and splitting under fixed rules. These rules are clamped or
 * empty results instead of exceptions, and "" or empty arrays as defaults.
 */
package com.valnomex.tower.premium;

import java.lang.reflect.Array;
import java.util.ArrayList;

class bb_std_lang
{
	static int[] emptyIntArray=new int[0];
	static String[] emptyStringArray=new String[0];
	public static <T> T as(Class<T> t_cls,Object t_obj){
		// A null or mismatched object yields null instead of a ClassCastException.
		return t_cls.isInstance(t_obj) ? t_cls.cast(t_obj) : null;
	}
	public static void print(String t_str){
		System.out.println(t_str);
	}
	public static int length(int[] t_arr){
		// A null array counts as length 0.
		return t_arr==null ? 0 : t_arr.length;
	}
	public static int length(float[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	public static int length(Object[] t_arr){
		return t_arr==null ? 0 : t_arr.length;
	}
	public static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		// Filling with "" means no slot is ever null.
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	public static String fromChars(int[] t_chars){
		StringBuilder t_sb=new StringBuilder(t_chars.length);
		for(int t_c : t_chars){
			// Values from 0x10000 to 0x10ffff become surrogate pairs and others are cast to a
			// single char, so the result can be longer than the input array.
			if(t_c>=0x10000 && t_c<=0x10ffff) t_sb.appendCodePoint(t_c); else t_sb.append((char)t_c);
		}
		return t_sb.toString();
	}
	public static int[] toChars(String t_str){
		int[] t_arr=new int[t_str.length()];
		// Takes UTF-16 units, so a supplementary character gives two entries; fromChars rebuilds
		// the same string from them.
		for(int t_i=0;t_i<t_arr.length;t_i++) t_arr[t_i]=t_str.charAt(t_i);
		return t_arr;
	}
	public static String join(String t_sep,String[] t_parts){
		return String.join(t_sep,t_parts);
	}
	// Monkey slice rules: negative indices count from the end, out-of-range ones are clamped.
	static int sliceFrom(int t_from,int t_len){
		if(t_from<0) t_from+=t_len;
		return t_from<0 ? 0 : Math.min(t_from,t_len);
	}
	static int sliceTo(int t_to,int t_len){
		if(t_to<0) t_to+=t_len;
		// No lower clamp here: a still-negative end is caught by the from<to test in slice and the
		// max(...,0) in sliceArray.
		return Math.min(t_to,t_len);
	}
	public static String slice(String t_str,int t_from){
		return slice(t_str,t_from,t_str.length());
	}
	public static String slice(String t_str,int t_from,int t_to){
		int t_len=t_str.length();
		t_from=sliceFrom(t_from,t_len);
		t_to=sliceTo(t_to,t_len);
		// Example: slice("hello",-3) gives from 2 and to 5, so "llo". slice("hello",1,-10) gives
		// to -5, which is below from, so "".
		return t_from<t_to ? t_str.substring(t_from,t_to) : "";
	}
	public static Object sliceArray(Object t_arr,int t_from){
		return sliceArray(t_arr,t_from,Array.getLength(t_arr));
	}
	public static Object sliceArray(Object t_arr,int t_from,int t_to){
		int t_len=Array.getLength(t_arr);
		t_from=sliceFrom(t_from,t_len);
		t_to=sliceTo(t_to,t_len);
		int t_n=Math.max(t_to-t_from,0);
		// The result keeps the source's element type, so callers can cast it back.
		Object t_res=Array.newInstance(t_arr.getClass().getComponentType(),t_n);
		if(t_n>0) System.arraycopy(t_arr,t_from,t_res,0,t_n);
		return t_res;
	}
	// New slots hold "" for strings, empty arrays for arrays of arrays, else the element default.
	public static Object resize(Object t_arr,int t_len,Class<?> t_cls){
		// A null source is treated as empty, and shrinking keeps the first t_len elements.
		int t_n=t_arr==null ? 0 : Math.min(Array.getLength(t_arr),t_len);
		Object t_res=Array.newInstance(t_cls,t_len);
		if(t_n>0) System.arraycopy(t_arr,0,t_res,0,t_n);
		for(int t_i=t_n;t_i<t_len;t_i++){
			// Example: resizing ["a"] to 3 gives ["a","",""].
			if(t_cls==String.class) Array.set(t_res,t_i,"");
			else if(t_cls.isArray()) Array.set(t_res,t_i,Array.newInstance(t_cls.getComponentType(),0));
		}
		return t_res;
	}
	public static String[] resize(String[] t_arr,int t_len){
		return (String[])resize(t_arr,t_len,String.class);
	}
	// Splits on the literal separator; an empty string gives no pieces.
	public static String[] split(String t_str,String t_sep){
		ArrayList<String> t_parts=new ArrayList<String>();
		// The empty check comes first, so "" yields no pieces even with an empty separator.
		if(t_str.length()==0) return emptyStringArray;
		if(t_sep.length()==0){
			// An empty separator splits into single UTF-16 units, e.g. "abc" gives a, b, c.
			for(int t_i=0;t_i<t_str.length();t_i++) t_parts.add(t_str.substring(t_i,t_i+1));
		}else{
			int t_i=0,t_j;
			while((t_j=t_str.indexOf(t_sep,t_i))!=-1){
				t_parts.add(t_str.substring(t_i,t_j));
				t_i=t_j+t_sep.length();
			}
			// The tail after the last separator is always added, so "a,,b" gives a, "", b and "a,"
			// gives a, "".
			t_parts.add(t_str.substring(t_i));
		}
		return t_parts.toArray(new String[0]);
	}
}
