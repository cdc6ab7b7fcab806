/*
 * A popup with a header, a wrapped message and one OK button. The full constructor lays out the
 * label and button inside the c_Popup frame, p_setMsg swaps both texts on the same popup later,
 * and p_receiveInput hides it and reports button 0 to the callback when OK is tapped.
 */
package com.valnomex.tower.premium;

class c_TextPopup extends c_Popup{
	c_RoundedButton m_okButton;
	c_Label m_textLabel;
	public c_TextPopup(){
		m_textLabel=null;
		m_okButton=null;
	}
	/**
	 * Needs the labels built by m_TextPopup_new; after m_TextPopup_new2 alone m_textLabel is null.
	 */
	final public void p_setMsg(String t_title,String t_msg){
		m_textLabel.p_setText2(t_msg,"");
		m_headerLabel.p_setText2(t_title,"");
	}
	final public c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_header,String t_message,c_IDialogCallback t_callback,float t_textScale){
		super.m_Popup_new(t_width,t_height,t_header,t_callback);
		// Targets a text height of t_textScale of the safe height: with safe height 1000 and scale
		// 0.035 the text is about 35 units tall before the multiplier.
		float t_fontScale=c_UIGraphics.m_SAFE_HEIGHT()*t_textScale/bb_.g_thinFont.p_GetFontHeight()*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER;
		m_textLabel=new c_Label().m_Label_new(t_message,bb_.g_thinFont,t_fontScale,2,false,false,t_width*0.9f,0.0f,"");
		m_textLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild(m_textLabel);
		m_okButton=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_ok[bb_director.g_uiLanguageId].toUpperCase(),bb_.g_thinFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_D_RED,bb_std_lang.emptyIntArray,0.2f);
		// Scales the button to 5.5% of the safe height, or smaller if that would make it wider
		// than 80% of the popup.
		m_okButton.p_resizeBy2(bb_math.g_Min2(c_UIGraphics.m_SAFE_HEIGHT()*0.055f/m_okButton.p_height(),t_width*0.8f/m_okButton.p_width()),true,true);
		// The button is placed 1.25 of its own heights above the popup's bottom edge.
		m_okButton.p_setPosition(t_width*0.5f,t_height-m_okButton.p_height()*1.25f);
		p_addChild(m_okButton);
		// Done after the button exists so its top is known: the message is centred halfway between
		// the header background and the button.
		m_textLabel.p_setPosition(t_width*0.5f,m_headerBg.p_bottom()+(m_okButton.p_top()-m_headerBg.p_bottom())*0.5f);
		return this;
	}
	final public c_TextPopup m_TextPopup_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput())
			return true;
		if(bb_input.g_TouchHit(0)!=0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			// Hidden before the callback runs, so the receiver already sees the popup closed.
			p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,0);
			}
			return true;
		}
		return false;
	}
}
