/*
 * Changes a node's alpha linearly over a set time, from its value at activation to a target. It
 * then sets the exact target, starts any chained action on its node and notifies an optional
 * receiver.
 */
package com.valnomex.tower.premium;

class c_FadeAction extends c_Action
{
	float m__finalAlpha=.0f;
	int m__timeMs=0;
	c_IActionCallback m__receiver=null;
	int m__elapsedTime=0;
	float m__origAlpha=.0f;
	float m__rate=.0f;
	public final void p_init9(float t_finalAlpha,float t_seconds,c_IActionCallback t_receiver){
		this.m__finalAlpha=t_finalAlpha;
		// Seconds become whole milliseconds, truncated, so 1.0 gives 1000.
		this.m__timeMs=(int)(t_seconds*1000.0f);
		this.m__receiver=t_receiver;
	}
	public final c_FadeAction m_FadeAction_new(float t_finalAlpha,float t_seconds,c_IActionCallback t_receiver){
		super.m_Action_new();
		p_init9(t_finalAlpha,t_seconds,t_receiver);
		return this;
	}
	public final c_FadeAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		this.m__elapsedTime=0;
		this.m__origAlpha=t_node.p_alpha();
		// The rate is alpha per millisecond; fading from 0.25 to 0 over 1000 gives -0.00025, so
		// after 400 ms of steps alpha is 0.15.
		this.m__rate=(this.m__finalAlpha-this.m__origAlpha)/(float)this.m__timeMs;
	}
	public final boolean p_isDone(c_Node2d t_node,int t_timeStepMs){
		if(this.m__elapsedTime>=this.m__timeMs){
			// Setting the target exactly removes any overshoot from a last step that passed the
			// duration.
			t_node.p_setAlpha(this.m__finalAlpha,true);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(this.m__receiver!=null){
				this.m__receiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_timeStepMs){
		this.m__elapsedTime+=t_timeStepMs;
		t_node.p_setAlpha(this.m__origAlpha+this.m__rate*(float)this.m__elapsedTime,true);
	}
}
