/*
 * Shows a coin icon marked with the regeneration bonus and a minutes and seconds countdown to the
 * next token bonus alarm. p_init6 reads the alarm, fixes a deadline in app milliseconds and starts
 * a repeating 250 ms timer; each tick updates the text from that deadline. At zero the bonus is
 * processed, the header's token counter is refreshed and p_init6 runs again. With no alarm the
 * node hides and drops its timer.
 */
package com.valnomex.tower.premium;

class c_TokenCountdown extends c_Node2d implements c_IActionCallback{
	c_Sprite m_coin;
	c_Label m_counter;
	int m_countToMs;
	c_TimerAction m_timer;
	public c_TokenCountdown(){
		m_coin=null;
		m_counter=null;
		m_countToMs=0;
		m_timer=null;
	}
	final public c_TokenCountdown m_TokenCountdown_new(float t_height){
		super.m_Node2d_new();
		// Width 1 is a placeholder; p_setRemainingTime sets the real width from the coin and the
		// counter.
		p_setSize(1.0f,t_height,true,true);
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
		m_coin.p_resizeBy2(t_height*0.8f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.0f,0.5f);
		m_coin.p_setPosition(0.0f,t_height*0.5f);
		m_coin.p_setColor2(c_ImageManager.m_CURRENCY_COLOR[1]);
		p_addChild(m_coin);
		c_Label t_bonusLabel=new c_Label().m_Label_new("+"+String.valueOf(c_BonusManager.m_REGENERATION_BONUS_TOKENS),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Fits the "+N" text within 80% of the coin in both directions, using whichever ratio is
		// smaller.
		t_bonusLabel.p_resizeBy2(bb_math.g_Min2(m_coin.p_width()*0.8f/t_bonusLabel.p_width(),m_coin.p_height()*0.8f/t_bonusLabel.p_height()),true,true);
		t_bonusLabel.p_setPosition(m_coin.p_width()*0.5f,m_coin.p_height()*0.54f);
		m_coin.p_addChild(t_bonusLabel);
		m_counter=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_counter.p_resizeBy2(t_height*0.8f/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		m_counter.p_setPosition(m_coin.p_width()*1.1f,t_height*0.54f);
		if(c_ImageManager.m_isNightMode){
			m_counter.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			m_counter.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		}
		p_addChild(m_counter);
		// Gives the counter a text and the node a width before any alarm is read.
		p_setRemainingTime(0,0);
		return this;
	}
	final public c_TokenCountdown m_TokenCountdown_new2(){
		super.m_Node2d_new();
		return this;
	}
	final public void p_setRemainingTime(int t_min,int t_sec){
		m_counter.p_setText2(bb_utilities.g_formatTime(t_min,t_sec),"");
		// Total width is the coin, a gap of 10% of the coin width, and the counter.
		p_setSize(m_coin.p_width()*1.1f+m_counter.p_width(),p_height(),false,false);
	}
	final public void p_activateTimer(){
		if(m_timer!=null){
			m_timer.p_init2(250,0,this,true);
		}else{
			m_timer=new c_TimerAction().m_TimerAction_new(250,0,this,true);
		}
		// Adding only when absent keeps a second call from attaching the same timer twice and
		// doubling the ticks.
		if(!p_hasAction(m_timer)){
			p_addAction(m_timer);
		}
	}
	final public void p_init6(){
		c_Date t_alarmDate=c_BonusManager.m_getBonusAlarm(0);
		if(t_alarmDate!=null){
			c_Date t_now=new c_Date().m_Date_new2(bb_app.g_GetDate2());
			// With 125 seconds to go, the counter shows 2 minutes and 5 seconds and m_countToMs
			// becomes now plus 125000.
			int t_timeSec=c_Date.m_diffInSeconds(t_now,t_alarmDate);
			p_setRemainingTime(t_timeSec/60,t_timeSec%60);
			m_countToMs=bb_app.g_Millisecs()+t_timeSec*1000;
			p_activateTimer();
		}else{
			p_visible2(false);
			p_removeAction(m_timer);
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		int t_timeRemainingMs=m_countToMs-bb_app.g_Millisecs();
		if(t_timeRemainingMs<=0){
			if(c_BonusManager.m_processBonusAlarm(0)){
				// The parent must be a c_HeaderArea; its token counter shows the new balance of
				// currency 1.
				c_HeaderArea t_headerArea=bb_std_lang.as(c_HeaderArea.class,p_parent2());
				t_headerArea.m_tokenCounter.p_value(bb_.g_currencyManager.p_getBalance(1));
			}
			// Re-reads the alarm, which restarts the countdown for the next alarm or hides the
			// node.
			p_init6();
		}else{
			// Truncates to whole seconds: 1999 ms left shows 0 minutes and 1 second.
			int t_timeRemaining=t_timeRemainingMs/1000;
			p_setRemainingTime(t_timeRemaining/60,t_timeRemaining%60);
		}
	}
}
