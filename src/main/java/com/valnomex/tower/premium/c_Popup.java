/*
 * Builds a modal panel and animates it in and out. The constructor stacks a white background, a
 * half-transparent grey shadow two units larger (added with -1), and a header strip holding the
 * title and a cross. p_show grows or shrinks the panel with a scale action and asks the callback
 * to show or hide the dialog shade. p_receiveInput closes it on back input or a tap near the
 * cross, and p_exitPopup reports -1 to the callback. After a hide, p_onActionComplete makes the
 * panel invisible and restores the size given to the constructor.
 */
package com.valnomex.tower.premium;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	boolean m_isLocked=false;
	c_ScaleAction m_scaleAction=null;
	c_IDialogCallback m_callback=null;
	c_Sprite m_exitButton=null;
	c_Label m_headerLabel=null;
	float m_standardWidth=.0f;
	float m_standardHeight=.0f;
	c_Sprite m_bg=null;
	c_Sprite m_shadow=null;
	c_Sprite m_headerBg=null;
	public final c_Popup m_Popup_new(float t_w,float t_h,String t_header,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		m_callback=t_callback;
		p_setSize(t_w,t_h,true,true);
		m_standardWidth=t_w;
		m_standardHeight=t_h;
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_bg);
		m_shadow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_shadow.p_setSize(t_w+2.0f,t_h+2.0f,true,true);
		m_shadow.p_setPosition(t_w*.5f,t_h*.5f);
		m_shadow.p_setAlpha(.5f,true);
		m_shadow.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild2(m_shadow,-1);
		m_headerBg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_headerBg.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		// The strip is sized from the width alone: for w = 500 it is 490 by 50, set 5 units below
		// the top.
		m_headerBg.p_setSize(t_w*.98f,t_w*.1f,true,true);
		m_headerBg.p_setAnchorPoint(.5f,.0f);
		m_headerBg.p_setPosition(t_w*.5f,t_w*.01f);
		p_addChild(m_headerBg);
		m_headerLabel=new c_Label().m_Label_new(t_header,bb_.g_thinFont,1.0f,1,false,false,0.0f,.0f,"");
		// Takes the smaller of two multipliers so the title fits both ways. One fills 80% of the
		// strip height, scaled by the font multiplier. The other fits the width left after
		// reserving 1.2 strip heights for the cross, e.g. 490 − 60 = 430 for a 490 by 50 strip.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*.8f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/m_headerLabel.p_height(),(m_headerBg.p_width()-m_headerBg.p_height()*1.2f)/m_headerLabel.p_width()),true,true);
		m_headerLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		m_headerLabel.p_setAnchorPoint(.0f,.5f);
		m_headerLabel.p_setPosition(m_headerBg.p_height()*.1f,m_headerBg.p_height()*.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cross.png","",1,c_Image.m_DefaultFlags));
		m_exitButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		m_exitButton.p_resizeBy2(m_headerBg.p_height()*.6f/m_exitButton.p_height(),true,true);
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*.5f,m_headerBg.p_height()*.5f);
		m_headerBg.p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public void p_show(boolean t_show){
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		// Locking as soon as a hide starts makes p_receiveInput swallow all input until the popup
		// is shown again.
		m_isLocked=!t_show;
		if(t_show){
			p_visible2(true);
			p_resizeBy2(0.1f,true,true);
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(true);
			}
		}else{
			// Passing this popup as the callback makes p_onActionComplete run when the shrink
			// ends; the show action passes null, so nothing follows it.
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(0.1f,250,this,22);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(false);
			}
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	public boolean p_receiveInput(){
		if(m_isLocked){
			return true;
		}
		if((bb_input.g_KeyHit(27)!=0) || (bb_input.g_JoyHit(6,0)!=0) || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Tests the touch against the cross, widened by a quarter of its size on each side.
			if(m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width()*0.25f,m_exitButton.p_height()*0.25f)){
				p_exitPopup();
				return true;
			}
		}
		return false;
	}
	public void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		if(t_action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
