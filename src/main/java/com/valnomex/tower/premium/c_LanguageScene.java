/*
 * Builds a language picker: a background scaled to cover the screen, then one rounded button per
 * active language, stacked in a column around the centre of the safe area. If the device language
 * is active, its button comes first; the rest follow in config order. A tap on a new language
 * saves it and goes to the title scene. When bb_director.g_uiLanguageId is 7 or more after saving,
 * a loading label and a 250 timer run first, and p_onActionComplete then reloads fonts. m_isLocked
 * blocks taps once a change starts. Back exits the app.
 */
package com.valnomex.tower.premium;

class c_LanguageScene extends c_Scene implements c_IActionCallback{
	float m_btnHeight=.0f;
	float m_btnWidth=.0f;
	c_BitmapFont m_languageNamesFont=null;
	int m_bgColorIndex=-1;
	c_ArrayList7 m_buttons=(new c_ArrayList7()).m_ArrayList_new();
	boolean m_isLocked=false;
	public final void p_addLanguageButton(int t_langIndex){
		// The index starts at -1, so the first button gets palette entry 0 and each later button
		// takes the next entry, wrapped between 0 and the last palette index.
		m_bgColorIndex=bb_utilities.g_wrapNumber(m_bgColorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		c_RoundedButton t_button=new c_RoundedButton().m_RoundedButton_new(m_btnWidth,m_btnHeight,c_UIText.m_language[t_langIndex].toUpperCase(),m_languageNamesFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_PALETTE[m_bgColorIndex],bb_std_lang.emptyIntArray,0.200f);
		// The id holds the language index as text; p_receiveInput compares it with the current UI
		// language and parses it back to an int.
		t_button.m_id=String.valueOf(t_langIndex);
		m_buttons.p_Add5(t_button);
		p_addChild(t_button);
		return;
	}
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/bg.jpg","",1,c_Image.m_DefaultFlags));
		// The larger of the two ratios makes the image cover both dimensions, e.g. a 1080x1920
		// screen and a 1000x1000 image give max(1.92, 1.08) = 1.92.
		t_bg.p_resizeBy2(bb_math.g_Max2(p_height()/t_bg.p_height(),p_width()/t_bg.p_width()),true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		//GET USER LANGUAGE
		String t_deviceLang=nuts.userLanguage();
		String t_userLang="";
		// When the device returns an empty string the slice is skipped; otherwise the first two
		// characters, lowercased, are matched against g_langCodesLong.
		if(t_deviceLang.length()!=0){
			t_userLang=bb_std_lang.slice(t_deviceLang,0,2).toLowerCase();
		}
		int t_langId=-1;
		int t_count=0;
		// Only flags equal to 1 are counted, and a match is recorded only among those; if several
		// codes match, the last one wins.
		for(int t_i=0;t_i<bb_std_lang.length(c_Config.m_langActive);t_i=t_i+1){
			if(c_Config.m_langActive[t_i]==1){
				t_count+=1;
				if(bb_director.g_langCodesLong[t_i].compareTo(t_userLang)==0){
					t_langId=t_i;
				}
			}
		}
		// Height is the smaller of a fit limit (count buttons at 1.25 spacing) and 6.6% of safe
		// height, e.g. safe height 1600 and 10 languages give min(128, 105.6) = 105.6; the width
		// line then gives min(0.8*width, 4*105.6).
		m_btnHeight=bb_math.g_Min2(p_safeHeight()/(float)t_count/1.250f,p_safeHeight()*0.055f*1.200f);
		m_btnWidth=bb_math.g_Min2(p_width()*0.800f,m_btnHeight/0.250f);
		m_languageNamesFont=c_BitmapFont.m_Load("fonts/noto/"+"noto_medium_white_44_language_names.txt",false);
		// Adding the detected language first puts it at the top of the column.
		if(t_langId>=0){
			p_addLanguageButton(t_langId);
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(c_Config.m_langActive);t_i2=t_i2+1){
			if(c_Config.m_langActive[t_i2]!=0 && t_i2!=t_langId){
				p_addLanguageButton(t_i2);
			}
		}
		//Set buttons position
		int t_size=m_buttons.p_Size();
		// Each button sits (i - (n-1)/2) spaced heights from the safe centre, so with 3 buttons
		// the offsets are -1, 0 and 1 times height*1.25.
		float t_offsetY=(float)(t_size-1)*0.500f;
		for(int t_buttonPos=0;t_buttonPos<t_size;t_buttonPos=t_buttonPos+1){
			c_RoundedButton t_languageButton=m_buttons.p_Get2(t_buttonPos);
			t_languageButton.p_setPosition(p_width()*0.500f,p_safeTopY()+p_safeHeight()*0.500f+((float)t_buttonPos-t_offsetY)*t_languageButton.p_height()*1.250f);
		}
		return this;
	}
	public final void p_changeFontsAndExit(boolean t_showLoading){
		if(t_showLoading){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				m_buttons.p_Get2(t_i).p_visible2(false);
			}
			c_Label t_loadingLabel=new c_Label().m_Label_new(c_UIText.m_loading[bb_director.g_uiLanguageId],m_languageNamesFont,p_height()*0.050f/m_languageNamesFont.p_GetFontHeight(),2,false,false,p_width()*0.800f,0.0f,bb_director.g_uiLanguageCode(false));
			t_loadingLabel.p_setPosition(p_width()*0.500f,p_height()*0.450f);
			p_addChild(t_loadingLabel);
			if(!c_ImageManager.m_isNightMode){
				t_loadingLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			}
			// The timer is given this scene as its callback, so completion reaches
			// p_onActionComplete, which calls this method again with false.
			p_addAction(new c_TimerAction().m_TimerAction_new(250,0,this,false));
		}else{
			// The global activity is cast to c_GameActivity so fonts for the saved language are
			// loaded before the title scene is built.
			bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadFonts();
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
	}
	public final boolean p_receiveInput(){
		// Back is checked before the lock, so it still exits the app while a language change is
		// pending.
		if(bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				c_RoundedButton t_button=m_buttons.p_Get2(t_i);
				if(t_button.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// Tapping the current language goes straight to the title scene without saving
					// or reloading fonts.
					if(t_button.m_id.compareTo(String.valueOf(bb_director.g_uiLanguageId))!=0){
						m_isLocked=true;
						int t_langId=Integer.parseInt((t_button.m_id).trim());
						c_ProgressManager.m_setLanguage(t_langId);
						c_ProgressManager.m_saveData();
						// This is read after m_setLanguage, so it reflects the newly saved choice.
						boolean t_needsFontChange=bb_director.g_uiLanguageId>=7;
						p_changeFontsAndExit(t_needsFontChange);
					}else{
						bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
					}
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * The only action this scene adds is the timer, so any completion finishes the font change.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		p_changeFontsAndExit(false);
	}
}
