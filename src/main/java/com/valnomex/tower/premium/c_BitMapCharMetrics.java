/*
 * Groups one glyph's drawing offset, drawing size and drawing width; both points come from the
 * no-argument c_DrawingPoint constructor.
 */
package com.valnomex.tower.premium;

class c_BitMapCharMetrics{
	c_DrawingPoint m_drawingOffset=new c_DrawingPoint().m_DrawingPoint_new2();
	c_DrawingPoint m_drawingSize=new c_DrawingPoint().m_DrawingPoint_new2();
	float m_drawingWidth=.0f;
	
	public final c_BitMapCharMetrics m_BitMapCharMetrics_new(){
		return this;
	}
}
