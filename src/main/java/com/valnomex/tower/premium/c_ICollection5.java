/*
 * Abstract collection of actions that supports add, remove, membership test, clear, size and array
 * conversion.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection5{
	public abstract boolean p_Add3(c_Action action);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract void p_Clear();
	public abstract boolean p_Remove4(c_Action action);
	public abstract boolean p_Contains6(c_Action action);
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
}
