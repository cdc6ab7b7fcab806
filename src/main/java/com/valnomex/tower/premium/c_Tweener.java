/*
 * Declares one float-valued method of four floats, t, b, c and d.
 */
package com.valnomex.tower.premium;

interface c_Tweener{
	float p_Do(float p_t,float p_b,float p_c,float p_d);
}
