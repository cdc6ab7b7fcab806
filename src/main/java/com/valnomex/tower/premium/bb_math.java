/*
 * Integer and float abs, min, max and clamp helpers.
 */
package com.valnomex.tower.premium;

class bb_math
{
	public static int g_Abs(int t_x){
		// g_Abs(Integer.MIN_VALUE) stays negative, because negating it overflows back to the same
		// value.
		return t_x<0 ? -t_x : t_x;
	}
	public static int g_Min(int t_x,int t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static float g_Min2(float t_x,float t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static int g_Max(int t_x,int t_y){
		return t_x>t_y ? t_x : t_y;
	}
	public static float g_Max2(float t_x,float t_y){
		return t_x>t_y ? t_x : t_y;
	}
	public static int g_Clamp(int t_n,int t_min,int t_max){
		// The min test comes first, so with min above max Clamp(5,10,0) gives 10 and
		// Clamp(20,10,0) gives 0.
		return t_n<t_min ? t_min : (t_n>t_max ? t_max : t_n);
	}
	public static float g_Clamp2(float t_n,float t_min,float t_max){
		return t_n<t_min ? t_min : (t_n>t_max ? t_max : t_n);
	}
}
