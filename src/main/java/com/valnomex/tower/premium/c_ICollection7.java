package com.valnomex.tower.premium;

/**
 * Collection of c_RoundedButton.
 */
abstract class c_ICollection7{
	public abstract boolean p_Add5(c_RoundedButton button);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
}
