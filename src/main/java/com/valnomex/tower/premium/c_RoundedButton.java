/*
 * Builds a button node from an optional drop shadow, a rounded background and a centred label,
 * added as children in that order. A colour array is used only when it has three components.
 */
package com.valnomex.tower.premium;

class c_RoundedButton extends c_Node2d {
	c_RoundedRectangle m_bg = null;
	c_Label m_lbl = null;
	String m_id = "";
	public final void p_setText(String t_text){
		this.m_lbl.p_setText2(t_text,"");
		// The factor is the target size divided by the label's current size, so the label ends at
		// 80% of button height or 90% of width, whichever is tighter, for any text length.
		float t_scale=bb_math.g_Min2(this.p_height()*0.8f/this.m_lbl.p_height(),this.p_width()*0.9f/this.m_lbl.p_width());
		this.m_lbl.p_resizeBy2(t_scale,true,true);
	}
	public final c_RoundedButton m_RoundedButton_new(float t_width,float t_height,String t_label,c_BitmapFont t_font,int[] t_fontColor,int[] t_bgColor,int[] t_shadowColor,float t_roundCornerCoef){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		// The shadow is added first and shifted down by 5% of the height so it shows below the
		// background.
		if(bb_std_lang.length(t_shadowColor)==3){
			c_RoundedRectangle t_shadow=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*t_roundCornerCoef,t_shadowColor,false);
			t_shadow.p_setPosition(t_width*0.5f,t_height*0.55f);
			this.p_addChild(t_shadow);
		}
		this.m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*t_roundCornerCoef,t_bgColor,false);
		this.m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		this.p_addChild(this.m_bg);
		this.m_lbl=new c_Label().m_Label_new("",t_font,1.0f,1,false,false,0.0f,0.0f,"");
		this.p_setText(t_label);
		this.m_lbl.p_setPosition(t_width*0.5f,t_height*0.54f);
		// A white font colour is skipped, which leaves the label colour unchanged.
		if(bb_std_lang.length(t_fontColor)==3 && !c_ArrayUtil.m_areEqual(t_fontColor,c_UIGraphics.m_COLOR_WHITE)){
			this.m_lbl.p_setColor2(t_fontColor);
		}
		this.p_addChild(this.m_lbl);
		return this;
	}
	public final c_RoundedButton m_RoundedButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
