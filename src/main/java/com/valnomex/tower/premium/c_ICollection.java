/*
 * Abstract collection of level configs. p_ObjectEnumerator just returns the subclass's
 * p_Enumerator, and the constructor only returns this.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection{
	public abstract c_IEnumerator p_Enumerator();
	public final c_IEnumerator p_ObjectEnumerator(){
		return this.p_Enumerator();
	}
	public abstract boolean p_Add(c_LevelConfig config);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection m_ICollection_new(){
		return this;
	}
}
