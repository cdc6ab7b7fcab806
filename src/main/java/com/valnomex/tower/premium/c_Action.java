package com.valnomex.tower.premium;

/**
 * Per-frame behaviour attached to a node. Each frame the node calls p_doStep then p_isDone; a done
 * action is removed. Subclasses add p_nextAction to p_nextNode when they finish.
 */
class c_Action{
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	int m__activations=0;
	public final c_Action m_Action_new(){
		return this;
	}
	public void p_onActivated(c_Node2d t_node){
	}
	public void p_doStep(c_Node2d t_node,int t_timeStepMs){
	}
	public boolean p_isDone(c_Node2d t_node,int t_timeStepMs){
		return true;
	}
	public final void p_setNextAction(c_Action t_action,c_Node2d t_node){
		this.m__nextAction=t_action;
		this.m__nextNode=t_node;
	}
	public final c_Action p_nextAction(){
		return this.m__nextAction;
	}
	public final c_Node2d p_nextNode(){
		return this.m__nextNode;
	}
}
