/*
 * Builds a fixed-size node with two children, drawn in the order they are added. The first is a
 * rounded nine-slice background, tinted with palette colour 0 and stretched to the full size. The
 * second is a bold label. The image comes from the shared pool, so buttons share one loaded
 * c_Image.
 */
package com.valnomex.tower.premium;

/**
 * Rounded button showing the current UI language's name; the title scene opens the language list
 * when it is tapped.
 */
class c_LanguageButton extends c_Node2d{
	c_NineSlice m_bg=null;
	c_Label m_lbl=null;
	public final c_LanguageButton m_LanguageButton_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_bg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,false);
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_bg.p_setColor2(c_ImageManager.m_PALETTE[0]);
		p_addChild(m_bg);
		m_lbl=new c_Label().m_Label_new(c_UIText.m_language[bb_director.g_uiLanguageId].toUpperCase(),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label by the smaller of two fits, 40% of the height or 85% of the width: for
		// a 200x60 button and a 100x30 label, min(24/30, 170/100) gives 0.8.
		m_lbl.p_resizeBy2(bb_math.g_Min2(t_height*0.4f/m_lbl.p_height(),t_width*0.85f/m_lbl.p_width()),true,true);
		m_lbl.p_setPosition(t_width*0.5f,t_height*0.52f);
		p_addChild(m_lbl);
		return this;
	}
}
