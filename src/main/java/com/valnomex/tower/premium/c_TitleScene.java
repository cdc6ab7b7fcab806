/*
 * Builds and runs the title screen: a background, a hidden dialog shade, a play button, and sound
 * and language buttons under it. Input goes first to the base scene, then to any visible popup,
 * which blocks the buttons behind it; play and language taps replace the scene. On resume it
 * checks the periodic bonus alarm and shows or reuses a text popup announcing it. It also acts as
 * the popup callback and as a timer receiver that retries the ad area's setup.
 */
package com.valnomex.tower.premium;

class c_TitleScene extends c_Scene implements c_IDialogCallback,c_IActionCallback{
	c_Shade m_dlgShade;
	c_PlayButton m_playButton;
	c_SoundButton m_soundButton;
	c_LanguageButton m_languageButton;
	c_TextPopup m_bonusPopup;
	c_TextPopup m_msgPopup;
	c_AdArea m_adArea;
	public c_TitleScene(){
		m_dlgShade=null;
		m_playButton=null;
		m_soundButton=null;
		m_languageButton=null;
		m_bonusPopup=null;
		m_msgPopup=null;
		m_adArea=null;
	}
	final public c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		c_Image t_bgImage=bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags);
		c_Sprite t_bgSprite=new c_Sprite().m_Sprite_new(t_bgImage);
		// Takes the larger ratio so the image covers the whole scene, cropping one axis rather
		// than leaving bars.
		t_bgSprite.p_resizeBy2(bb_math.g_Max2(p_height()/t_bgSprite.p_height(),p_width()/t_bgSprite.p_width()),true,true);
		t_bgSprite.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bgSprite);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// Z-index 10 keeps the shade below the bonus popup, which is added at 12.
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		float t_playBtnHeight=p_safeHeight()*0.1f;
		// Three times the height, capped at 80% of the width: safe height 1000 on a 350-wide scene
		// gives 100 by 280 instead of 300.
		float t_playBtnWidth=bb_math.g_Clamp2(t_playBtnHeight*3.0f,0.0f,p_width()*0.8f);
		m_playButton=new c_PlayButton().m_PlayButton_new(c_UIText.m_play[bb_director.g_uiLanguageId],t_playBtnWidth,t_playBtnHeight);
		m_playButton.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		p_addChild(m_playButton);
		m_soundButton=new c_SoundButton().m_SoundButton_new(t_playBtnWidth*0.49f,t_playBtnHeight*0.75f);
		m_soundButton.p_setAnchorPoint(0.0f,0.0f);
		// Each side button is 49% of the play width and anchored to the play button's left or
		// right edge, leaving a 2% gap between the two, 5% of the play height below it.
		m_soundButton.p_setPosition(m_playButton.p_left(),m_playButton.p_bottom()+m_playButton.p_height()*0.05f);
		p_addChild(m_soundButton);
		m_languageButton=new c_LanguageButton().m_LanguageButton_new(t_playBtnWidth*0.49f,t_playBtnHeight*0.75f);
		m_languageButton.p_setAnchorPoint(1.0f,0.0f);
		m_languageButton.p_setPosition(m_playButton.p_right(),m_playButton.p_bottom()+m_playButton.p_height()*0.05f);
		p_addChild(m_languageButton);
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput())
			return true;
		// Back input: a visible popup handles it, otherwise a back press exits the app; either way
		// the input is consumed.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
				return m_bonusPopup.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Visible popups are modal: the touch goes only to them, even when it misses them.
			if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
				return m_bonusPopup.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			// Play is checked before the ad area, sound and language, so it wins if their areas
			// overlap.
			if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				c_LevelScene t_levelScene=new c_LevelScene().m_LevelScene_new();
				bb_director.g_replaceScene(t_levelScene,true,true);
				return true;
			}
			if(m_adArea!=null && m_adArea.p_receiveInput()){
				return true;
			}
			if(m_soundButton.p_receiveInput()){
				return true;
			}
			if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				c_LanguageScene t_languageScene=new c_LanguageScene().m_LanguageScene_new();
				bb_director.g_replaceScene(t_languageScene,true,true);
				return true;
			}
		}
		return false;
	}
	final public c_TextPopup p_showPopup(c_TextPopup t_dlg,String t_title,String t_msg,int t_zIndex){
		// Reuses an existing popup by swapping its texts, so repeated calls do not stack dialogs.
		if(t_dlg!=null){
			t_dlg.p_setMsg(t_title,t_msg);
		}else{
			// New popups are 40% by 30% of the safe height, centred, added hidden at the given
			// z-index and then shown.
			t_dlg=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.4f,p_safeHeight()*0.3f,t_title,t_msg,this,0.035f);
			t_dlg.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			t_dlg.p_visible2(false);
			p_addChild2(t_dlg,t_zIndex);
		}
		t_dlg.p_show(true);
		// Returned so the caller can keep it for the next call.
		return t_dlg;
	}
	public final void p_showDialogShade(boolean t_show){
		m_dlgShade.p_show(t_show);
	}
	/**
	 * Nothing to do here: a text popup hides itself before calling back.
	 */
	public final void p_onButtonPressed(c_Popup t_dlg,int t_buttonId){
	}
	public final boolean p_onResume(){
		// The alarm is processed first, on every resume; the popup check only decides whether a
		// message appears.
		if(c_BonusManager.m_processBonusAlarm(1) && (m_bonusPopup==null || !m_bonusPopup.p_visible())){
			// Message layout: the title and a colon, then the coin amount with the coins word,
			// then the thank-you line, each on its own line.
			String t_msg=c_TextManager.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
			m_bonusPopup=p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],t_msg,12);
		}
		return super.p_onResume();
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		// Each completed timer retries the ad area's setup and detaches the action only once that
		// returns true.
		if(m_adArea.p_init6()){
			p_removeAction(t_action);
		}
	}
}
