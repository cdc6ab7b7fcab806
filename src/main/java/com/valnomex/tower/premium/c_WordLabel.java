/*
 * Draws a text label over a translucent black rounded background whose size follows the text.
 */
package com.valnomex.tower.premium;

class c_WordLabel extends c_Node2d{
	c_Label m_lbl=null;
	c_NineSlice m_bg=null;//square_rounded.png
	/**
	 * The background is the text width plus half its height, by 1.1 times its height: text 100 by
	 * 20 gives 110 by 22. The node takes that size and centres both children in it.
	 */
	public final void p_fitSize() {
		m_bg.p_setSize((m_lbl.p_width()+m_lbl.p_height()*.5f),((m_lbl.p_height()*1.1f)),true,true);
		p_setSize(m_bg.p_width(),m_bg.p_height(),false,false);
		m_bg.p_setPosition(p_width()*.5f,p_height()*.5f);
		m_lbl.p_setPosition(p_width()*.5f,p_height()*.5f);
	}
	/**
	 * Refits after scaling so the background keeps matching the text.
	 */
	public final void p_setFontScale2(float p_s) {
		m_lbl.p_setFontScale2(p_s);
		p_fitSize();
	}
	public final c_WordLabel m_WordLabel_new(String p_text,float p_scale) {
		super.m_Node2d_new();
		m_lbl=(new c_Label()).m_Label_new(p_text,bb_uigraphics.g_smallFont,p_scale,1,false,false,0.0f,0.0f,"");
		m_bg=(new c_NineSlice()).m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,true);
		m_bg.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
		m_bg.p_setAlpha(0.35f,true);
		p_addChild(m_bg);
		p_addChild(m_lbl);
		p_fitSize();
		return this;
	}
	public final c_WordLabel m_WordLabel_new2() {
		super.m_Node2d_new();
		return this;
	}
}
