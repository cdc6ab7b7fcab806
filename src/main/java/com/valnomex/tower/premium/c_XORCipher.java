/*
 * XORs each value with the key's characters, read from last to first and wrapping around; applying
 * it twice with the same key restores the input, so decode is the same operation.
 */
package com.valnomex.tower.premium;

class c_XORCipher{
	static String m_key;
	public static int[] m_encode(int[] p_values,String p_key){
		int[] t_encoded=new int[bb_std_lang.length(p_values)];
		int t_index=p_key.length();
		for(int t_i=0;t_i<bb_std_lang.length(p_values);t_i+=1){
			// Example: a key of length 3 uses characters 2, 1, 0, 2, 1 and so on.
			t_index-=1;
			t_encoded[t_i]=p_values[t_i]^p_key.charAt(t_index);
			if(t_index==0){
				t_index=p_key.length();
			}
		}
		return t_encoded;
	}
	public static int[] m_encode2(int[] p_values){
		return m_encode(p_values,m_key);
	}
	public static int[] m_decode(int[] p_encoded){
		return m_encode2(p_encoded);
	}
	public static int[] m_decode2(int[] p_encoded,String p_key){
		return m_encode(p_encoded,p_key);
	}
}
