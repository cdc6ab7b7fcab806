/*
 * Extends the popup into a purchase dialog whose buttons report their m_index to the callback when
 * tapped. With m_withFreeOption set, the last button is a free option. Showing the dialog makes
 * that button visible and resizes the panel, then checks bonus alarm 2. While that alarm lies in
 * the future, the button stays disabled and a timer's completions update a countdown label. When
 * the countdown ends, the label shows the free text and the button is re-enabled.
 */
package com.valnomex.tower.premium;

class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[0];
	boolean m_withFreeOption=false;
	int m_countToMs=0;
	c_TimerAction m_timer=null;
	public final boolean p_canHaveFreeOption(){
		return true;
	}
	public final void p_showFreeOption(boolean t_show){
		float t_extraHeight=.0f;
		if(m_withFreeOption){
			if(m_buttons[bb_std_lang.length(m_buttons)-1].p_visible()!=t_show){
				m_buttons[bb_std_lang.length(m_buttons)-1].p_visible2(t_show);
				// The panel, background and shadow change height by 1.1 button heights, e.g. 88
				// for 80-unit buttons. m_standardHeight moves too, so the restore after a hide
				// keeps the new height. The visibility check stops repeated calls from growing the
				// panel twice.
				t_extraHeight=m_buttons[0].p_height()*1.1f;
				if(t_show==false){
					t_extraHeight=-t_extraHeight;
				}
				p_setSize(p_width(),p_height()+t_extraHeight,false,false);
				m_standardHeight+=t_extraHeight;
				m_bg.p_setSize(m_bg.p_width(),m_bg.p_height()+t_extraHeight,false,false);
				m_bg.p_setPosition(p_width()*m_bg.p_anchorX(),p_height()*m_bg.p_anchorY());
				m_shadow.p_setSize(m_shadow.p_width(),m_shadow.p_height()+t_extraHeight,false,false);
				m_shadow.p_setPosition(p_width()*m_shadow.p_anchorX(),p_height()*m_shadow.p_anchorY());
			}
		}
	}
	public final void p_turnTimer(boolean t_on){
		if(t_on){
			// Reuses one timer and attaches it only if absent, so repeated turn-ons don't stack.
			if(m_timer!=null){
				m_timer.p_init2(250,0,this,true);
			}else{
				m_timer=new c_TimerAction().m_TimerAction_new(250,0,this,true);
			}
			if(p_hasAction(m_timer)==false){
				p_addAction(m_timer);
			}
		}else{
			p_removeAction(m_timer);
		}
	}
	public final void p_activateFreeOption(boolean t_activate){
		c_Date t_d=null;
		if(t_activate){
			t_d=c_BonusManager.m_getBonusAlarm(2);
			m_countToMs=-1;
			if(t_d!=null){
				int t_distance=c_Date.m_diffInSeconds(new c_Date().m_Date_new2(bb_app.g_GetDate2()),t_d);
				if(t_distance>0){
					// Stores the absolute end time in milliseconds, e.g. an alarm 90 seconds away
					// ends 90000 ms from now; -1 means no wait.
					m_countToMs=bb_app.g_Millisecs()+t_distance*1000;
				}
			}
			if(m_countToMs!=-1){
				m_buttons[bb_std_lang.length(m_buttons)-1].p_setEnabled(false);
				p_turnTimer(true);
			}else{
				m_buttons[bb_std_lang.length(m_buttons)-1].p_setEnabled(true);
				p_turnTimer(false);
			}
		}else{
			p_turnTimer(false);
		}
	}
	public final void p_show(boolean t_show){
		if(t_show){
			if(m_withFreeOption){
				p_showFreeOption(p_canHaveFreeOption());
			}
		}
		if(m_withFreeOption){
			p_activateFreeOption(t_show);
		}
		super.p_show(t_show);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_b=0;t_b<bb_std_lang.length(m_buttons);t_b=t_b+1){
				if((m_buttons[t_b].m_isEnabled) && (m_buttons[t_b].p_visible()) && m_buttons[t_b].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,m_buttons[t_b].m_index);
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		int t_dms=0;
		int t_dsec=0;
		if(t_action==m_timer){
			c_MenuButtonWithCoins t_b=m_buttons[bb_std_lang.length(m_buttons)-1];
			t_dms=m_countToMs-bb_app.g_Millisecs();
			if(t_dms<=0){
				p_turnTimer(false);
				t_b.m_smallLabel.p_setText2(c_UIText.m_free[bb_director.g_uiLanguageId],"");
				t_b.p_setEnabled(true);
			}else{
				// Shows the rest as minutes and seconds: 125000 ms left gives 125 s, passed as 2
				// and 5.
				t_dsec=t_dms/1000;
				t_b.m_smallLabel.p_setText2(bb_utilities.g_formatString(c_TextManager.m_availableIn[bb_director.g_uiLanguageId],new String[]{bb_utilities.g_formatTime(t_dsec/60,t_dsec%60)}),"");
			}
		}else{
			super.p_onActionComplete(t_action,t_source);
		}
	}
}
