/*
 * Holds a float rectangle as its left, top, right and bottom edges, with no check on their order.
 */
package com.valnomex.tower.premium;

class c_RectF {
	float m_left = 0.0f;
	float m_top = 0.0f;
	float m_right = 0.0f;
	float m_bottom = 0.0f;
	public final int p_set(float t_left,float t_top,float t_right,float t_bottom){
		this.m_left=t_left;
		this.m_top=t_top;
		this.m_right=t_right;
		this.m_bottom=t_bottom;
		// Always returns 0, and the value carries no meaning.
		return 0;
	}
	public final c_RectF m_RectF_new2(float t_left,float t_top,float t_right,float t_bottom){
		this.p_set(t_left,t_top,t_right,t_bottom);
		return this;
	}
	public final c_RectF m_RectF_new(){
		return this;
	}
}
