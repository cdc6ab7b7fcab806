/*
 * Abstract collection of points offering add, size and array conversion.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection14{
	public abstract boolean p_Add11(c_Point point);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection14 m_ICollection_new(){
		return this;
	}
}
