/*
 * Data paths are used exactly as given; g_FixDataPath returns its argument unchanged.
 */
package com.valnomex.tower.premium;

class bb_data
{
	public static String g_FixDataPath(String t_path){
		return t_path;
	}
}
