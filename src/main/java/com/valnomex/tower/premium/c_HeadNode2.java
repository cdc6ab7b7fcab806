/*
 * Builds a c_Node8 sentinel linked to itself in both directions.
 */
package com.valnomex.tower.premium;

class c_HeadNode2 extends c_Node8{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
