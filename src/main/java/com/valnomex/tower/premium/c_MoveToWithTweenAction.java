/*
 * p_onActivated records the start position. p_doStep adds each frame's milliseconds and places the
 * node by the tween, and p_isDone ends the move once the duration is reached. On finishing, it
 * snaps the node to the target, queues the chained action and then runs the callback.
 */
package com.valnomex.tower.premium;

/**
 * Moves the node from where it is at activation to (x,y) over the duration, eased by a
 * bb_tweening id.
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__finalX=0.0f;
	float m__finalY=0.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	float m__startX=0.0f;
	float m__startY=0.0f;
	int m__elapsedTime=0;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		this.m__finalX=t_x;
		this.m__finalY=t_y;
		this.m__timeMs=t_timeMs;
		this.m__callbackReceiver=t_callbackReceiver;
		this.m__tween=t_tween;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		this.m__startX=t_node.p_x();
		this.m__startY=t_node.p_y();
		// Elapsed time restarts here, so a reused action makes a fresh move from wherever the node
		// is at that point.
		this.m__elapsedTime=0;
	}
	public final void p_doStep(c_Node2d t_node,int t_dt){
		this.m__elapsedTime+=t_dt;
		if(this.m__elapsedTime>=this.m__timeMs){
			t_node.p_setPosition(this.m__finalX,this.m__finalY);
		}else{
			// From x=0 to 100 over 500 ms, a step at 250 ms passes start 0, change 100 and time
			// 250 of 500 to the tween.
			t_node.p_setPosition(bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,this.m__startX,this.m__finalX-this.m__startX,this.m__timeMs),bb_tweening.g_Tweening(this.m__tween,this.m__elapsedTime,this.m__startY,this.m__finalY-this.m__startY,this.m__timeMs));
		}
	}
	public final boolean p_isDone(c_Node2d t_node,int t_dt){
		if(this.m__elapsedTime<this.m__timeMs){
			return false;
		}
		// With a zero duration, done is reported before any step has run, and this snap still
		// places the node on the target.
		t_node.p_setPosition(this.m__finalX,this.m__finalY);
		if(this.p_nextAction()!=null){
			this.p_nextNode().p_addAction(this.p_nextAction());
		}
		if(this.m__callbackReceiver!=null){
			this.m__callbackReceiver.p_onActionComplete(this,t_node);
		}
		return true;
	}
}
