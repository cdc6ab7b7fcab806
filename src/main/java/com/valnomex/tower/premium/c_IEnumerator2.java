/*
 * Abstract iterator over 2D nodes, the type the node collection enumerates.
 */
package com.valnomex.tower.premium;

abstract class c_IEnumerator2{
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
	public final c_IEnumerator2 m_IEnumerator_new(){
		return this;
	}
}
