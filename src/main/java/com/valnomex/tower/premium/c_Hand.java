/*
 * Shows a tutorial hand sprite that acts out taps and drags by queuing move and scale actions on
 * itself. A tap starts the hand one width right and three quarters of a height down at 1.5 times
 * its normal size, then moves it onto the target while shrinking it back, optionally looping. A
 * drag can begin with a tap, then chains one move per pair of neighbouring points and ends with a
 * 500 timer that has this hand as its callback. p_doDrag stores the points and flags, and
 * p_onActionComplete reads them to either replay the drag or ask the tutorial layer to hide the
 * hand.
 */
package com.valnomex.tower.premium;

class c_Hand extends c_Sprite implements c_IActionCallback{
	c_TutorialLayer m_tutorialLayer=null;
	/**
	 * The display height that p_restoreSize scales the sprite back to.
	 */
	float m_handHeight=0.0f;
	float m_handAngle=0.0f;
	boolean m_isDragRepeating=false;
	boolean m_dragWithTap=false;
	c_ArrayList14 m_points=null;
	public final c_Hand m_Hand_new(float handHeight,float handAngle,c_TutorialLayer tutorialLayer){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("hand.png","",1,c_Image.m_DefaultFlags));
		this.m_tutorialLayer=tutorialLayer;
		this.m_handHeight=handHeight;
		this.m_handAngle=handAngle;
		this.p_setAnchorPoint(0.45f,0.1f);
		this.p_setAngle(handAngle);
		return this;
	}
	public final c_Hand m_Hand_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_restoreSize(){
		// The factor is target over current height, e.g. a hand 200 tall with m_handHeight 100 is
		// scaled by 0.5.
		this.p_resizeBy2(this.m_handHeight/this.p_height(),true,true);
	}
	public final c_MoveToWithTweenAction p_doTapAt(float x,float y,boolean repeat){
		this.p_removeAllActions();
		this.p_restoreSize();
		this.p_visible2(true);
		float t_dx=this.p_width();
		float t_dy=this.p_height()*0.75f;
		this.p_setPosition(x+t_dx,y+t_dy);
		// Starts at 1.5 times the normal height, so the 0.6667 scale below ends at about 1.0
		// times.
		this.p_resizeBy2(this.m_handHeight*1.5f/this.p_height(),true,true);
		c_MoveToWithTweenAction t_move1=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(x,y,1000,null,14);
		c_ScaleAction t_scale1=new c_ScaleAction().m_ScaleAction_new(0.6666667f,1000,null,14);
		this.p_addAction(t_move1);
		this.p_addAction(t_scale1);
		// When repeating, each forward step is linked to a backward step and back again, so the
		// loop has no end and null is returned. Otherwise t_move1 is returned so that p_doDrag can
		// chain its moves after the tap.
		if(repeat){
			c_MoveToWithTweenAction t_move2=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(x+t_dx,y+t_dy,1000,null,14);
			c_ScaleAction t_scale2=new c_ScaleAction().m_ScaleAction_new(1.5f,1000,null,14);
			t_move1.p_setNextAction(t_move2,this);
			t_move2.p_setNextAction(t_move1,this);
			t_scale1.p_setNextAction(t_scale2,this);
			t_scale2.p_setNextAction(t_scale1,this);
		}else{
			return t_move1;
		}
		return null;
	}
	public final void p_doDrag(c_ArrayList14 points,boolean dragWithTap,boolean isDragRepeating){
		this.p_removeAllActions();
		this.p_restoreSize();
		this.p_visible2(true);
		this.m_isDragRepeating=isDragRepeating;
		this.m_dragWithTap=dragWithTap;
		this.m_points=points;
		c_MoveToWithTweenAction t_lastMoveAction=null;
		if(dragWithTap){
			// Index 0 is read here, so a drag with a tap needs at least one point.
			t_lastMoveAction=this.p_doTapAt(points.p_Get2(0).m_x,points.p_Get2(0).m_y,false);
		}
		for(int t_i=1;t_i<points.p_Size();t_i=t_i+1){
			c_Point t_startPos=points.p_Get2(t_i-1);
			c_Point t_endPos=points.p_Get2(t_i);
			float t_distance=bb_utilities.g_distanceBetween(t_startPos.m_x,t_startPos.m_y,t_endPos.m_x,t_endPos.m_y);
			// Duration is distance divided by 0.00025 times device height, e.g. height 2000 gives
			// 0.5 per unit, so a distance of 400 takes 800.
			int t_time=(int)(t_distance/(bb_app.g_DeviceHeight()*0.00025f));
			c_MoveToWithTweenAction t_moveAction=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_endPos.m_x,t_endPos.m_y,t_time,null,0);
			// Without a tap, the first segment puts the hand on the start point and runs directly,
			// and later segments only run through chaining. With a tap, even the first segment is
			// chained after the tap's move.
			if(t_i==1 && t_lastMoveAction==null){
				this.p_setPosition(t_startPos.m_x,t_startPos.m_y);
				this.p_addAction(t_moveAction);
			}
			if(t_lastMoveAction!=null){
				t_lastMoveAction.p_setNextAction(t_moveAction,this);
			}
			t_lastMoveAction=t_moveAction;
		}
		// Passes this hand as the timer's callback, so p_onActionComplete runs after the last
		// segment plus the 500 wait.
		t_lastMoveAction.p_setNextAction(new c_TimerAction().m_TimerAction_new(500,1,this,false),this);
	}
	@Override
	public final void p_onActionComplete(c_Action action,c_Node2d node){
		// Replays the whole chain from the stored points, including the opening tap when
		// m_dragWithTap is set.
		if(this.m_isDragRepeating){
			this.p_doDrag(this.m_points,this.m_dragWithTap,true);
		}else{
			this.m_tutorialLayer.p_hideHand();
		}
	}
}
