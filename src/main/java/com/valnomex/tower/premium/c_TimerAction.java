/*
 * An action that adds up step milliseconds and, once they reach the delay, notifies its receiver
 * and queues any chained action. A one-shot timer then reports done; a repeated one resets its
 * count and keeps running.
 */
package com.valnomex.tower.premium;

class c_TimerAction extends c_Action{
	int m__delay;
	c_IActionCallback m__callbackReceiver;
	int m__timerId;
	boolean m__isRepeated;
	int m__elapsedTime;
	public c_TimerAction(){
		m__delay=0;
		m__callbackReceiver=null;
		m__timerId=0;
		m__isRepeated=false;
		m__elapsedTime=0;
	}
	final public c_TimerAction m_TimerAction_new(int t_delay,int t_timerId,c_IActionCallback t_receiver,boolean t_isRepeated){
		super.m_Action_new();
		p_init2(t_delay,t_timerId,t_receiver,t_isRepeated);
		return this;
	}
	final public c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	/**
	 * Leaves the elapsed count untouched; p_onActivated and p_reset zero it.
	 */
	final public void p_init2(int t_delay,int t_timerId,c_IActionCallback t_receiver,boolean t_isRepeated){
		m__delay=t_delay;
		m__callbackReceiver=t_receiver;
		m__timerId=t_timerId;
		m__isRepeated=t_isRepeated;
	}
	public final void p_onActivated(c_Node2d t_node2d){
		m__elapsedTime=0;
	}
	final public void p_reset(){
		m__elapsedTime=0;
	}
	public final boolean p_isDone(c_Node2d t_node2d,int t_step){
		// A delay of 0 or less fires on the first check.
		if(m__elapsedTime>=p_delay2()){
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node2d);
			}
			if(p_nextAction()!=null){
				// In repeated mode the chained action is added again on every firing.
				p_nextNode().p_addAction(p_nextAction());
			}
			if(!m__isRepeated){
				return true;
			}
			// Resets to zero and drops the overshoot: with delay 250 and 16 ms steps it fires at
			// 256, and those 6 extra ms are lost each cycle.
			p_reset();
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node2d,int t_step){
		m__elapsedTime=m__elapsedTime+t_step;
	}
	final public int p_getId(){
		return m__timerId;
	}
	final public void p_delay(int t_value){
		m__delay=t_value;
	}
	final public int p_delay2(){
		return m__delay;
	}
}
