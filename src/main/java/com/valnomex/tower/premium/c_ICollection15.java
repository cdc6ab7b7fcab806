/*
 * Abstract collection that can be cleared, sized and turned into an array.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection15{
	public abstract void p_Clear();
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection15 m_ICollection_new(){
		return this;
	}
}
