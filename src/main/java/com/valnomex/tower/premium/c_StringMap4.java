/*
 * String-keyed variant of c_Map6, with the same case-sensitive compareTo ordering as the other
 * string maps.
 */
package com.valnomex.tower.premium;

class c_StringMap4 extends c_Map6{
	public c_StringMap4(){
	}
	final public c_StringMap4 m_StringMap_new(){
		// Runs the inherited c_Map6 initializer; the method returns this for chaining.
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
