/*
 * String-keyed variant of c_Map3; c_StringSet builds one of these as the map behind its set.
 */
package com.valnomex.tower.premium;

class c_StringMap3 extends c_Map3{
	public c_StringMap3(){
	}
	final public c_StringMap3 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	/**
	 * Lexicographic by UTF-16 code unit, so "abc" comes before "abd" and "ab" before "abc".
	 */
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
