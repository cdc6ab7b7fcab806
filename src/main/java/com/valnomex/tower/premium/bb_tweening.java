package com.valnomex.tower.premium;

/**
 * Easing curves: value at time t of a change from b by c over duration d. Ids follow the usual
 * order (0 linear, then quad, cubic, quart, quint, sine, expo, circ, back as in/out/in-out
 * triples): 10 quint in, 14 sine out, 22 back in, 23 back out. Other ids fall back to linear.
 */
class bb_tweening{
	static final float BACK_S=1.70158f;
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		float t_p=t_t/t_d;
		switch(t_type){
		case 10:
			return t_c*t_p*t_p*t_p*t_p*t_p+t_b;
		case 14:
			return t_c*(float)Math.sin(t_p*Math.PI*0.5)+t_b;
		case 22:
			return t_c*t_p*t_p*((BACK_S+1.0f)*t_p-BACK_S)+t_b;
		case 23:
			t_p=t_p-1.0f;
			return t_c*(t_p*t_p*((BACK_S+1.0f)*t_p+BACK_S)+1.0f)+t_b;
		}
		return t_c*t_p+t_b;
	}
}
