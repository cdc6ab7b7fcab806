/*
 * Runs a prize spin in a popup with nine prize slots. Pressing the control button starts a timer
 * that moves the highlight to a random coin on each tick. A second press starts slowing down, and
 * the last tick turns the button into a collect button for the highlighted prize. m_status moves 0
 * idle, 1 spinning, 2 slowing, 3 ready to collect: p_receiveInput advances it on presses and
 * p_onActionComplete drives the ticks. Collecting credits the currency, sets the next spin bonus
 * alarm and hides the dialog.
 */
package com.valnomex.tower.premium;

class c_SpinDialog extends c_Popup {
	c_RoundedButton m_controlButton;
	//spin machine stuff
	int m_status;
	c_TimerAction m_spinTimer;
	int m_timerInterval;
	int m_focusedIndex;
	c_PrizeCoin[] m_prizes;
	/**
	 * An index of -1 or out of range unfocuses every coin; all nine entries must be filled before
	 * this runs.
	 */
	public final void p_setFocusTo(int t_index){
		m_focusedIndex=t_index;
		for(int t_i=0;t_i<bb_std_lang.length(m_prizes);t_i=t_i+1){
			m_prizes[t_i].p_setFocus(t_i==t_index);
		}
	}
	public c_SpinDialog() {
		m_controlButton = null;
		m_status = 0;
		m_spinTimer = null;
		m_timerInterval = 0;
		m_focusedIndex = 0;
		m_prizes = new c_PrizeCoin[9];
	}
	@Override
	public final void p_show(boolean t_visible){
		if(t_visible){
			m_status=0;
			m_controlButton.p_setText(c_TextManager.m_start[bb_director.g_uiLanguageId]);
			m_controlButton.p_visible2(true);
			m_timerInterval=100;
			// -1 clears the highlight, so the first tick may pick any coin, since the reroll loop
			// never matches -1.
			p_setFocusTo(-1);
		}else{
			// Removing the timer stops ticks if the dialog is hidden mid-spin.
			p_removeAction(m_spinTimer);
		}
		super.p_show(t_visible);
	}
	@Override
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if((bb_input.g_TouchHit(0))!=0 && m_controlButton.p_visible() && m_controlButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			if(m_status==0){
				m_controlButton.p_setText(c_TextManager.m_stop[bb_director.g_uiLanguageId]);
				if(m_spinTimer!=null){
					// The timer object is reused across spins; id 1111 is what p_onActionComplete
					// matches on.
					m_spinTimer.p_init2(m_timerInterval,1111,this,true);
				}else{
					m_spinTimer=new c_TimerAction().m_TimerAction_new(m_timerInterval,1111,this,true);
				}
				p_addAction(m_spinTimer);
				m_status=1;
			}else if(m_status==1){
				m_status=2;
				// Hiding the button blocks presses while slowing; only the ticks move the status
				// on to 3.
				m_controlButton.p_visible2(false);
			}else if(m_status==3){
				// Skips the reward when no coin is focused, but the callback and hide still run.
				if(m_focusedIndex>=0 && m_focusedIndex<bb_std_lang.length(m_prizes)){
					int t_currencyId=m_prizes[m_focusedIndex].m_currencyId;
					bb_.g_currencyManager.p_addToBalance(t_currencyId,m_prizes[m_focusedIndex].m_value);
					c_Date t_nextBonusTime=new c_Date().m_Date_new2(bb_app.g_GetDate2());
					t_nextBonusTime.p_shiftBy(0,0,c_BonusManager.m_SPIN_BONUS_FREQ,0);
					c_BonusManager.m_setBonusAlarm(2,t_nextBonusTime);
					// For currency 1, alarm 0 is cancelled once the balance reaches
					// c_BonusManager.m_MAX_REGENERATION_BALANCE.
					if(t_currencyId==1 && bb_.g_currencyManager.p_getBalance(t_currencyId)>=c_BonusManager.m_MAX_REGENERATION_BALANCE){
						c_BonusManager.m_cancelBonusAlarm(0);
					}
				}
				if(m_callback!=null){
					m_callback.p_onButtonPressed(this,0);
				}
				p_show(false);
			}
			return true;
		}
		return false;
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		c_TimerAction t_ta=bb_std_lang.as(c_TimerAction.class,t_action);
		if(t_ta!=null && t_ta.p_getId()==1111){
			int t_newFocus=0;
			do{
				// Rerolls until the index differs from the current one, so the highlight moves on
				// every tick; the random float is truncated to an index.
				t_newFocus=(int)(bb_random.g_Rnd3((float)(bb_std_lang.length(m_prizes))));
			}while(t_newFocus==m_focusedIndex);
			p_setFocusTo(t_newFocus);
			// In status 1 the interval stays at its starting 100, so the spin runs at a constant
			// rate until the second press.
			if(m_status==2){
				// While slowing, each tick is 20% longer. From 100 it goes 120, 144, 172 … 426,
				// 511, and stops once past 500 after nine ticks.
				m_timerInterval=(int)((float)(m_timerInterval)*1.2f);
				// Sets the wait before the next tick to the grown interval.
				t_ta.p_delay(m_timerInterval);
				if(m_timerInterval>500){
					p_removeAction(t_ta);
					m_controlButton.p_setText(c_TextManager.m_collect[bb_director.g_uiLanguageId]);
					m_controlButton.p_visible2(true);
					m_status=3;
				}
			}
		}else{
			super.p_onActionComplete(t_action,t_source);
		}
	}
}
