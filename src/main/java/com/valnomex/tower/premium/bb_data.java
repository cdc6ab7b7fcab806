package com.valnomex.tower.premium;

class bb_data
{
	public static String g_FixDataPath(String t_path){
		return t_path.startsWith("monkey://data/") ? t_path.substring(14) : t_path;
	}
}
