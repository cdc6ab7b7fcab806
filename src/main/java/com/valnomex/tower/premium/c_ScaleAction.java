/*
 * Animates a node's size from its size at activation to a multiple of it over a fixed time,
 * following a tween curve. p_onActivated records the start size and p_doStep advances the clock
 * and resizes. p_isDone then snaps to the final scale, starts any chained action and notifies the
 * callback.
 */
package com.valnomex.tower.premium;

class c_ScaleAction extends c_Action {
	float m__finalScaleX = 0.0f;
	float m__finalScaleY = 0.0f;
	int m__timeMs = 0;
	c_IActionCallback m__callbackReceiver = null;
	int m__tween = 0;
	boolean m__isLockedAspectRatio = false;
	float m__startWidth = 0.0f;
	float m__startHeight = 0.0f;
	int m__elapsedTime = 0;
	boolean m__scaleChildren = true;
	boolean m__repositionChildren = true;
	public final void p_init3(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		this.m__finalScaleX=t_finalScaleX;
		this.m__finalScaleY=t_finalScaleY;
		this.m__timeMs=t_timeMs;
		this.m__callbackReceiver=t_callbackReceiver;
		this.m__tween=t_tween;
		// Clearing the lock here means a two-axis init never keeps a lock left by an earlier
		// uniform init.
		this.m__isLockedAspectRatio=false;
	}
	public final void p_init4(float t_finalScale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		this.p_init3(t_finalScale,t_finalScale,t_timeMs,t_callbackReceiver,t_tween);
		// This must follow init3, which clears the flag.
		this.m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(float t_finalScale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		this.p_init4(t_finalScale,t_timeMs,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		this.p_init3(t_finalScaleX,t_finalScaleY,t_timeMs,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		this.m__startWidth=t_node.p_width();
		this.m__startHeight=t_node.p_height();
		this.m__elapsedTime=0;
	}
	public final void p_setScale(c_Node2d t_node,float t_scaleX,float t_scaleY){
		// Scales are relative to the activation size, not the current size, so each step is
		// absolute and errors do not accumulate.
		t_node.p_setSize(this.m__startWidth*t_scaleX,this.m__startHeight*t_scaleY,this.m__scaleChildren,this.m__repositionChildren);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(this.m__elapsedTime<this.m__timeMs){
			return false;
		}else{
			this.p_setScale(t_node,this.m__finalScaleX,this.m__finalScaleY);
			if(this.p_nextAction()!=null){
				this.p_nextNode().p_addAction(this.p_nextAction());
			}
			if(this.m__callbackReceiver!=null){
				this.m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		this.m__elapsedTime+=t_dt;
		// The tween gets a start of 1 and a change of final minus 1. For example, a final of 2
		// over 400 ms ends at scale 2, turning a node 50 wide into one 100 wide.
		float t_newScaleX=bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleX-1.0f,this.m__timeMs);
		if(t_newScaleX<=0.0f){
			// A scale at or below zero is clamped to 0.001 to keep the size positive.
			t_newScaleX=0.001f;
		}
		// With a locked aspect ratio the Y tween is skipped and Y follows X.
		float t_newScaleY=t_newScaleX;
		if(!this.m__isLockedAspectRatio){
			t_newScaleY=bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleY-1.0f,this.m__timeMs);
			if(t_newScaleY<=0.0f){
				t_newScaleY=0.001f;
			}
		}
		this.p_setScale(t_node,t_newScaleX,t_newScaleY);
	}
}
