/*
 * Shows a message in a dark rounded box that hides itself. p_showMessage stops any running
 * animation, fits the formatted text into the box and starts a 3000 timer with this node as
 * receiver. p_onActionComplete answers the timer by fading the label and background out over one
 * second. It answers the label's fade, the only fade with a receiver, by hiding the node and
 * restoring both alphas.
 */
package com.valnomex.tower.premium;

class c_ExtraWordArea extends c_Node2d implements c_IActionCallback
{
	c_NineSlice m_bg=null;
	/**
	 * Resting background alpha; p_cancelAnimation restores it because the fade drives it down to
	 * 0.
	 */
	float m_bgAlpha=.25f;
	c_Label m_lbl=null;
	public final c_ExtraWordArea m_ExtraWordArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		this.m_bg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,false);
		this.m_bg.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
		this.m_bg.p_setSize(p_width(),p_height(),true,true);
		this.m_bg.p_setPosition(p_width()*.5f,p_height()*.5f);
		this.m_bg.p_setAlpha(this.m_bgAlpha,true);
		p_addChild(this.m_bg);
		this.m_lbl=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f,"");
		this.m_lbl.p_resizeBy2(p_height()*.9f/this.m_lbl.p_height(),true,true);
		this.m_lbl.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(this.m_lbl);
		p_visible2(false);
		return this;
	}
	public final c_ExtraWordArea m_ExtraWordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_cancelAnimation(){
		p_removeAllActions();
		this.m_lbl.p_removeAllActions();
		this.m_bg.p_removeAllActions();
		this.m_lbl.p_setAlpha(1.0f,true);
		this.m_bg.p_setAlpha(this.m_bgAlpha,true);
	}
	public final void p_showMessage(String t_msg){
		p_cancelAnimation();
		p_visible2(true);
		// p_resizeBy2 scales relative to the current size, so this ratio returns the label to 90%
		// of the box height even after an earlier long message shrank it.
		this.m_lbl.p_resizeBy2(p_height()*.9f/this.m_lbl.p_height(),true,true);
		this.m_lbl.p_setText2(bb_utilities.g_formatString(c_TextManager.m_extraWord[bb_director.g_uiLanguageId],new String[]{t_msg}),"");
		// Example: a box width of 400 and a text width of 500 give a factor of 360/500 = 0.72.
		if(this.m_lbl.p_width()>p_width()*.9f){
			this.m_lbl.p_resizeBy2(p_width()*.9f/this.m_lbl.p_width(),true,true);
		}
		p_addAction(new c_TimerAction().m_TimerAction_new(3000,0,this,false));
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(bb_std_lang.as(c_TimerAction.class,t_action)!=null){
			this.m_lbl.p_addAction(new c_FadeAction().m_FadeAction_new(0.0f,1.0f,this));
			this.m_bg.p_addAction(new c_FadeAction().m_FadeAction_new(0.0f,1.0f,null));
		}else{
			p_visible2(false);
			p_cancelAnimation();
		}
	}
}
