/*
 * A bare doubly linked node that holds successor and predecessor links and no data.
 */
package com.valnomex.tower.premium;

class c_Node8{
	c_Node8 m__succ=null;
	c_Node8 m__pred=null;
	public final c_Node8 m_Node_new2(){
		return this;
	}
}
