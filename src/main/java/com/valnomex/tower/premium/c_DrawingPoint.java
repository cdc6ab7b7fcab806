/*
 * Mutable float pair, both zero on creation; c_BitmapFont keeps its kerning in one.
 */
package com.valnomex.tower.premium;

class c_DrawingPoint{
	float m_x=.0f;
	float m_y=.0f;
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}
