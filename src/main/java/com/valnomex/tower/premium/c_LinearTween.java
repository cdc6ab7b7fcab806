/*
 * Linear easing: returns start b plus change c scaled by t/d, e.g. t=1, b=10, c=20, d=4 gives 15.
 */
package com.valnomex.tower.premium;

class c_LinearTween implements c_Tweener{
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	//interface Tweener
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c*t_t/t_d+t_b;
	}
}
