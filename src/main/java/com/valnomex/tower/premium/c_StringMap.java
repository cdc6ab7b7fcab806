/*
 * String-keyed variant of c_Map; p_Compare ranks keys by case-sensitive String.compareTo, so "B"
 * sorts before "a".
 */
package com.valnomex.tower.premium;

class c_StringMap extends c_Map{
	public c_StringMap(){
	}
	final public c_StringMap m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
