/*
 * A mutable 2D point; m_Point_new2 sets both coordinates and returns the same object.
 */
package com.valnomex.tower.premium;

class c_Point{
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_Point m_Point_new(){
		return this;
	}
	public final c_Point m_Point_new2(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
}
