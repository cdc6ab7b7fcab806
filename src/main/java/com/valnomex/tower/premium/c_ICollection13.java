/*
 * Abstract particle collection with add, remove, size and array conversion, and no enumerator.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection13{
	public abstract boolean p_Add10(c_Particle particle);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Remove6(c_Particle particle);
	public final c_ICollection13 m_ICollection_new(){
		return this;
	}
}
