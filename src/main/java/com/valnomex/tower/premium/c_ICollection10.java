/*
 * Abstract collection of puzzle icons. p_ObjectEnumerator just returns p_Enumerator, and the
 * subclass supplies adding, size and array conversion.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection10{
	public abstract c_IEnumerator4 p_Enumerator();
	public final c_IEnumerator4 p_ObjectEnumerator(){
		return this.p_Enumerator();
	}
	public abstract boolean p_Add8(c_PuzzleIcon icon);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
}
