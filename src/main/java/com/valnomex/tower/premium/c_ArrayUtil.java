/*
 * Compares two int arrays position by position and returns true only when the lengths match and
 * every value is equal, so two empty arrays compare equal.
 */
package com.valnomex.tower.premium;

class c_ArrayUtil{
	
	public static boolean m_areEqual(int[] t_arr1,int[] t_arr2){
		if(bb_std_lang.length(t_arr1)!=bb_std_lang.length(t_arr2)){
			return false;
		}
		for(int t_i=0;t_i<bb_std_lang.length(t_arr1);t_i=t_i+1){
			if(t_arr1[t_i]!=t_arr2[t_i]){
				return false;
			}
		}
		return true;
	}
}
