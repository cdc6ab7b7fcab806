/*
 * Builds a popup inviting the player to rate, with a help text whose wording depends on the
 * rating-invitation mode and two buttons. When a tap lands on a button, p_receiveInput plays a
 * sound, hides the popup and reports the button's index to the callback: 0 for rate and 1 for
 * close.
 */
package com.valnomex.tower.premium;

class c_RateUsDialog extends c_Popup {
	c_Label m_helpLabel = null;
	c_RoundedButton[] m_buttons = new c_RoundedButton[2];
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		// The font size is 3.5% of the safe screen height, corrected for the thin font's own
		// height.
		float t_fontSize=c_UIGraphics.m_SAFE_HEIGHT()*0.035f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/bb_.g_thinFont.p_GetFontHeight();
		String t_rateText=c_UIText.m_rateInvitationStart[bb_director.g_uiLanguageId];
		// Mode 0 appends the reward sentence with the rating coin amount filled in. Any other mode
		// appends the free wording and retitles the header to the rate text.
		if(bb_.g_ratingInvitationMode==0){
			t_rateText+=bb_utilities.g_formatString(c_UIText.m_rateInvitationWithCoins[bb_director.g_uiLanguageId],new String[]{String.valueOf(c_BonusManager.m_COINS_FOR_RATING)});
		}else{
			t_rateText+=c_UIText.m_rateInvitationFree[bb_director.g_uiLanguageId];
			this.m_headerLabel.p_setText2(c_UIText.m_rate[bb_director.g_uiLanguageId],"");
		}
		this.m_helpLabel=new c_Label().m_Label_new(t_rateText,bb_.g_thinFont,t_fontSize,2,false,false,t_width*0.9f,0.0f,"");
		this.m_helpLabel.p_setPosition(t_width*0.5f,t_height*0.4f);
		this.m_helpLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		this.p_addChild(this.m_helpLabel);
		float[] t_buttonPositions=new float[]{0.69f,0.85f};
		String[] t_buttonText=new String[]{c_UIText.m_rate[bb_director.g_uiLanguageId],c_UIText.m_close[bb_director.g_uiLanguageId]};
		int[][] t_buttonColor=new int[][]{c_ImageManager.m_COLOR_D_RED,c_UIGraphics.m_COLOR_GREY_192};
		for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
			this.m_buttons[t_i]=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,t_buttonText[t_i],bb_.g_thinFont,bb_std_lang.emptyIntArray,t_buttonColor[t_i],bb_std_lang.emptyIntArray,0.2f);
			// Each button starts at 100×25 and is scaled uniformly by the smaller of two factors:
			// the one that makes it 5.5% of safe height and the one that makes it 80% of popup
			// width. This keeps both limits.
			this.m_buttons[t_i].p_resizeBy2(bb_math.g_Min2(c_UIGraphics.m_SAFE_HEIGHT()*0.055f/this.m_buttons[t_i].p_height(),t_width*0.8f/this.m_buttons[t_i].p_width()),true,true);
			this.m_buttons[t_i].p_setPosition(t_width*0.5f,t_height*t_buttonPositions[t_i]);
			this.p_addChild(this.m_buttons[t_i]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		// The base popup gets the first chance at input, and if it consumes the input the buttons
		// are not checked.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(this.m_buttons);t_i=t_i+1){
				if(this.m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// The popup is hidden before the callback runs, and the tap counts as handled
					// whatever the callback does.
					this.p_show(false);
					this.m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
