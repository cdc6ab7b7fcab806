/*
 * Abstract collection of word labels that subclasses can enumerate, add to, clear, size and
 * convert to an array. p_ObjectEnumerator just returns p_Enumerator.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection12{
	public abstract c_IEnumerator5 p_Enumerator();
	public final c_IEnumerator5 p_ObjectEnumerator(){
		return this.p_Enumerator();
	}
	public abstract boolean p_Add9(c_WordLabel label);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract void p_Clear();
	public final c_ICollection12 m_ICollection_new(){
		return this;
	}
}
