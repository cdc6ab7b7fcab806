/*
 * Abstract collection that only reports its size and converts to an array.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection4{
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection4 m_ICollection_new(){
		return this;
	}
}
