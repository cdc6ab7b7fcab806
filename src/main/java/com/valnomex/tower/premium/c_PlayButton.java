package com.valnomex.tower.premium;

/**
 * The title screen's main button: a red rounded background with the text centred on it.
 */
class c_PlayButton extends c_Node2d{
	c_NineSlice m_bg=null;
	c_Label m_lbl=null;
	public final c_PlayButton m_PlayButton_new(String t_text,float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_bg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,false);
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_bg.p_setColor2(c_ImageManager.m_COLOR_D_RED);
		p_addChild(m_bg);
		m_lbl=new c_Label().m_Label_new(t_text,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Fitted to 55% of the height and 85% of the width, whichever is smaller.
		m_lbl.p_resizeBy2(bb_math.g_Min2(t_height*0.55f/m_lbl.p_height(),t_width*0.85f/m_lbl.p_width()),true,true);
		m_lbl.p_setPosition(t_width*0.5f,t_height*0.52f);
		p_addChild(m_lbl);
		return this;
	}
}
