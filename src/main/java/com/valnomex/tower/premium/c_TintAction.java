/*
 * Fades a sprite's RGB color linearly from a start color to a final color over a set time, then
 * reports completion. p_init8 precomputes a rate per channel, p_doStep applies the rates to the
 * accumulated time, and p_isDone snaps to the final color and notifies the receiver.
 */
package com.valnomex.tower.premium;

class c_TintAction extends c_Action{
	int[] m__startColor;
	int[] m__finalColor;
	int m__timeMs;
	float[] m__rate;
	c_IActionCallback m__receiver;
	int m__elapsedTime;
	public c_TintAction(){
		m__startColor=bb_std_lang.emptyIntArray;
		m__finalColor=bb_std_lang.emptyIntArray;
		m__timeMs=0;
		m__rate=new float[3];
		m__receiver=null;
		m__elapsedTime=0;
	}
	final public c_TintAction m_TintAction_new(int[] t_startColor,int[] t_finalColor,float t_seconds,c_IActionCallback t_receiver){
		super.m_Action_new();
		p_init8(t_startColor,t_finalColor,t_seconds,t_receiver);
		return this;
	}
	final public c_TintAction m_TintAction_new2(){
		super.m_Action_new();
		return this;
	}
	final public void p_init8(int[] t_startColor,int[] t_finalColor,float t_seconds,c_IActionCallback t_receiver){
		this.m__startColor=t_startColor;
		m__finalColor=t_finalColor;
		// Seconds become whole milliseconds, truncated: 0.5 gives 500.
		m__timeMs=(int)(t_seconds*1000.0f);
		// Only three channels are interpolated, so both color arrays need at least three entries.
		for(int t_i=0;t_i<bb_std_lang.length(m__rate);t_i=t_i+1){
			// Change per millisecond: from 0 to 255 over 500 ms is 0.51, so at 250 ms the channel
			// is 127.5, cast to 127.
			m__rate[t_i]=(float)(m__finalColor[t_i]-this.m__startColor[t_i])/(float)m__timeMs;
		}
		m__receiver=t_receiver;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_step){
		if(m__elapsedTime>=m__timeMs){
			// Sets the exact final color so truncation from the last step does not remain; the
			// node must be a c_Sprite.
			bb_std_lang.as(c_Sprite.class,t_node).p_setColor2(m__finalColor);
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_step){
		m__elapsedTime=m__elapsedTime+t_step;
		c_Sprite t_sprite=bb_std_lang.as(c_Sprite.class,t_node);
		t_sprite.p_setColor((int)((float)(this.m__startColor[0])+m__rate[0]*(float)m__elapsedTime),(int)((float)(this.m__startColor[1])+m__rate[1]*(float)m__elapsedTime),(int)((float)(this.m__startColor[2])+m__rate[2]*(float)m__elapsedTime));
	}
}
