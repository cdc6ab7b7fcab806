/*
 * Abstract collection of word data. Besides the usual add, size, array and enumeration, it adds
 * another collection in bulk, fills a given array and returns an int, and reports whether it is
 * empty.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection8{
	public abstract c_IEnumerator3 p_Enumerator();
	public final c_IEnumerator3 p_ObjectEnumerator(){
		return this.p_Enumerator();
	}
	public abstract boolean p_Add6(c_WordData word);
	public abstract boolean p_AddAll(c_ICollection8 collection);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract int p_FillArray(Object[] array);
	public abstract boolean p_IsEmpty();
	public final c_ICollection8 m_ICollection_new(){
		return this;
	}
}
