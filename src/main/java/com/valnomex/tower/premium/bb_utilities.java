package com.valnomex.tower.premium;

class bb_utilities{
	// Wraps value into min..max inclusive, e.g. (32,0,31) gives 0 and (-1,0,31) gives 31.
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		return ((t_value-t_min)%t_range+t_range)%t_range+t_min;
	}
	public static int g_sign(int t_value){
		return t_value>0 ? 1 : (t_value<0 ? -1 : 0);
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_dx=t_x2-t_x1;
		float t_dy=t_y2-t_y1;
		return (float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
	}
	// Into 0 (inclusive) to 360 (exclusive) degrees.
	public static float g_normalizeAngle(float t_angle){
		t_angle=t_angle%360.0f;
		return t_angle<0.0f ? t_angle+360.0f : t_angle;
	}
	/**
	 * Replaces %1, %2, ... with the arguments in order.
	 */
	public static String g_formatString(String t_fmt,String[] t_args){
		// Highest first, so %1 does not eat the start of %10.
		for(int t_i=t_args.length;t_i>=1;t_i=t_i-1){
			t_fmt=t_fmt.replace("%"+String.valueOf(t_i),t_args[t_i-1]);
		}
		return t_fmt;
	}
	// Minutes and two-digit seconds, e.g. (5,7) gives "5:07".
	public static String g_formatTime(int t_minutes,int t_seconds){
		return String.valueOf(t_minutes)+":"+(t_seconds<10 ? "0" : "")+String.valueOf(t_seconds);
	}
	public static void g_launchBrowser(String t_url){
		AppActivity.m_activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,android.net.Uri.parse(t_url)));
	}
}
