/*
 * Abstract collection of puzzle configs offering add, size and array conversion.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection2{
	public abstract boolean p_Add2(c_PuzzleConfig config);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection2 m_ICollection_new(){
		return this;
	}
}
