/*
 * Puts a nine-slice background and a label on one node and fits the label again on every resize.
 * The constructor ends by resizing to the background image's natural size, which runs the first
 * fit. Colour set on the button goes to the background only.
 */
package com.valnomex.tower.premium;

/**
 * Nine-slice background with a centred label. The label is fitted to t_labelHeight of the button's
 * height and t_labelWidth of its width whenever the size changes; p_setColor2 tints the background.
 */
class c_NineSliceButton extends c_Node2d{
	c_NineSlice m_bg=null;
	c_Label m_lbl=null;
	float m_labelHeight=0.5f;
	float m_labelWidth=0.8f;
	public final c_NineSliceButton m_NineSliceButton_new(String t_text,c_BitmapFont t_font,int[] t_fontColor,int[] t_bgColor,c_Image t_image,int[] t_slices,boolean t_flag,float t_labelHeight,float t_labelWidth){
		super.m_Node2d_new();
		m_labelHeight=t_labelHeight;
		m_labelWidth=t_labelWidth;
		m_bg=new c_NineSlice().m_NineSlice_new(t_image,t_slices,t_flag);
		m_bg.p_setColor2(t_bgColor);
		p_addChild(m_bg);
		m_lbl=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		// Only a three-entry colour is applied; any other length leaves the label's colour as it
		// was.
		if(bb_std_lang.length(t_fontColor)==3){
			m_lbl.p_setColor2(t_fontColor);
		}
		p_addChild(m_lbl);
		p_setSize(m_bg.p_width(),m_bg.p_height(),true,true);
		return this;
	}
	@Override
	public final void p_setSize(float t_width,float t_height,boolean t_proportional,boolean t_skipSignal){
		super.p_setSize(t_width,t_height,t_proportional,t_skipSignal);
		// A resize made before the label exists only sets the node's own size.
		if(m_lbl==null){
			return;
		}
		m_bg.p_setSize(t_width,t_height,false,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_lbl.p_setFontScale2(1.0f);
		// For a 200x60 button with 0.5 and 0.8 and a 100x40 label, min(30/40, 160/100) gives 0.75.
		m_lbl.p_resizeBy2(bb_math.g_Min2(t_height*m_labelHeight/m_lbl.p_height(),t_width*m_labelWidth/m_lbl.p_width()),true,true);
		m_lbl.p_setPosition(t_width*0.5f,t_height*0.5f);
	}
	@Override
	public final void p_setColor2(int[] t_rgb){
		m_bg.p_setColor2(t_rgb);
	}
}
