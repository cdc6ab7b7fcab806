/*
 * String-keyed variant of c_Map2, initialised through m_StringMap_new, which returns this for
 * chaining.
 */
package com.valnomex.tower.premium;

class c_StringMap2 extends c_Map2{
	public c_StringMap2(){
	}
	final public c_StringMap2 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	/**
	 * Negative, zero or positive as String.compareTo gives it; a null key throws
	 * NullPointerException.
	 */
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
