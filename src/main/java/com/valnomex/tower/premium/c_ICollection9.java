/*
 * Abstract collection of int objects offering add, size and array conversion.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection9{
	public abstract boolean p_Add7(c_IntObject value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection9 m_ICollection_new(){
		return this;
	}
}
