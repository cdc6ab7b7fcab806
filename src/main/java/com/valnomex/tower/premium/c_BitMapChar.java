/*
 * Holds one glyph of a bitmap font: packing details, drawing metrics, and an image loaded on
 * demand by resource name. p_LoadCharImage loads only while p_CharImageLoaded is false. It sets
 * the image handle to the negated drawing offset, then moves the name into
 * m_imageResourceNameBackup and clears it, so later calls do nothing.
 */
package com.valnomex.tower.premium;

class c_BitMapChar{
	int m_packedFontIndex=0;
	c_DrawingPoint m_packedPosition=new c_DrawingPoint().m_DrawingPoint_new2();
	c_DrawingPoint m_packedSize=new c_DrawingPoint().m_DrawingPoint_new2();
	c_BitMapCharMetrics m_drawingMetrics=new c_BitMapCharMetrics().m_BitMapCharMetrics_new();
	c_Image m_image=null;
	String m_imageResourceName="";
	String m_imageResourceNameBackup="";
	
	public final int p_SetImageResourceName(String t_name){
		m_imageResourceName=t_name;
		return 0;
	}
	public final boolean p_CharImageLoaded(){
		// An empty name also counts as loaded, so a glyph with no resource name never starts a
		// load.
		return m_image!=null || m_imageResourceName.compareTo("")==0;
	}
	public final int p_LoadCharImage(){
		if(!p_CharImageLoaded()){
			m_image=bb_graphics.g_LoadImage(m_imageResourceName,1,c_Image.m_DefaultFlags);
			m_image.p_SetHandle(-m_drawingMetrics.m_drawingOffset.m_x,-m_drawingMetrics.m_drawingOffset.m_y);
			m_imageResourceNameBackup=m_imageResourceName;
			m_imageResourceName="";
		}
		return 0;
	}
	public final c_BitMapChar m_BitMapChar_new(){
		return this;
	}
}
