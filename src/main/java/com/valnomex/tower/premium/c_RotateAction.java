/*
 * Rotates a node at a fixed angular speed, either forever or for a set duration. p_onActivated
 * runs once, p_doStep adds the frame's milliseconds of rotation, and p_isDone ends a timed
 * rotation.
 */
package com.valnomex.tower.premium;

class c_RotateAction extends c_Action {
	float m__angularVelocity = 0.0f;
	boolean m__infinitely = false;
	int m__timeMs = 0;
	c_IActionCallback m__callbackReceiver = null;
	int m__elapsedTime = 0;
	float m__finalAngle = 0.0f;
	public final c_RotateAction m_RotateAction_new(float t_angularVelocityPerSecond){
		super.m_Action_new();
		// Speed is stored per millisecond, so 90 per second becomes 0.09 per ms.
		this.m__angularVelocity=t_angularVelocityPerSecond/1000.0f;
		this.m__infinitely=true;
		return this;
	}
	public final void p_init9(float t_angularVelocityPerSecond,float t_timeSeconds,c_IActionCallback t_callbackReceiver){
		this.m__angularVelocity=t_angularVelocityPerSecond/1000.0f;
		this.m__timeMs=(int)(t_timeSeconds*1000.0f);
		this.m__callbackReceiver=t_callbackReceiver;
	}
	public final c_RotateAction m_RotateAction_new2(float t_angularVelocityPerSecond,float t_timeSeconds){
		super.m_Action_new();
		this.p_init9(t_angularVelocityPerSecond,t_timeSeconds,null);
		return this;
	}
	public final c_RotateAction m_RotateAction_new3(float t_angularVelocityPerSecond,float t_timeSeconds,c_IActionCallback t_callbackReceiver){
		super.m_Action_new();
		this.p_init9(t_angularVelocityPerSecond,t_timeSeconds,t_callbackReceiver);
		return this;
	}
	public final c_RotateAction m_RotateAction_new4(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		this.m__elapsedTime=0;
		if(!this.m__infinitely){
			// The end angle is fixed at activation from the start angle. For example, 0.09 per ms
			// over 500 ms adds 45.
			this.m__finalAngle=bb_utilities.g_normalizeAngle(t_node.p_angle()+this.m__angularVelocity*(float)this.m__timeMs);
		}
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(this.m__infinitely){
			return false;
		}
		if(this.m__elapsedTime<this.m__timeMs){
			return false;
		}else{
			// Snapping to the precomputed angle removes any overshoot from the last frame step.
			// After that, the chained action, if any, starts on its node and the callback fires.
			t_node.p_setAngle(this.m__finalAngle);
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
		t_node.p_setAngle(t_node.p_angle()+this.m__angularVelocity*(float)t_dt);
	}
}
