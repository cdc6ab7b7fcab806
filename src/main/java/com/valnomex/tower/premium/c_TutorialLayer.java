/*
 * Shows a tutorial hand that demonstrates a tap or a drag over this layer, and keeps the last drag
 * so it can be replayed. Each gesture call records its arguments, hands them to the hand node and
 * marks the layer active; p_hideHand stops the hand's actions, hides it and clears that flag.
 */
package com.valnomex.tower.premium;

class c_TutorialLayer extends c_Node2d{
	c_Hand m_hand=null;
	c_Point m_lastTapPos=null;
	boolean m_lastTapRepeatedly=false;
	boolean m__isActive=false;
	c_ArrayList14 m_lastDragPath=null;
	boolean m_lastDragWithTap=false;
	boolean m_lastDragRepeatedly=false;
	public final c_TutorialLayer m_TutorialLayer_new(float p_w,float p_h) {
		super.m_Node2d_new();
		p_setSize(p_w,p_h,true,true);
		// The hand starts hidden until a gesture call; its first argument is 8% of the device
		// height, e.g. 80 on a 1000-pixel-tall screen.
		p_addChild(m_hand=(new c_Hand()).m_Hand_new(bb_app.g_DeviceHeight()*.08f,15.0f,this));
		m_hand.p_visible2(false);
		return this;
	}
	public final c_TutorialLayer m_TutorialLayer_new2() {
		super.m_Node2d_new();
		return this;
	}
	public final void p_doTapAt(float p_x,float p_y,boolean p_repeat) {
		m_lastTapPos=(new c_Point()).m_Point_new2(p_x,p_y);
		m_lastTapRepeatedly=p_repeat;
		m_hand.p_doTapAt(p_x,p_y,p_repeat);
		m__isActive=true;
	}
	public final void p_doDrag(c_ArrayList14 p_path,boolean p_tapOnStart,boolean p_repeat) {
		m_lastDragPath=p_path;
		m_lastDragWithTap=p_tapOnStart;
		m_lastDragRepeatedly=p_repeat;
		m_hand.p_doDrag(p_path,p_tapOnStart,p_repeat);
		m__isActive=true;
	}
	public final void p_hideHand() {
		m_hand.p_removeAllActions();
		m_hand.p_visible2(false);
		m__isActive=false;
	}
	/**
	 * Does nothing until p_doDrag has run once; p_hideHand keeps the stored path, so a hidden drag
	 * can still be replayed.
	 */
	public final void p_redoLastDrag() {
		if(m_lastDragPath!=null) {
			p_doDrag(m_lastDragPath,m_lastDragWithTap,m_lastDragRepeatedly);
		}
	}
}
