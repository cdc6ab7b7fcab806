/*
 * m_StringSet_new hands the set initializer a new c_StringMap3, which compares strings with
 * compareTo.
 */
package com.valnomex.tower.premium;

class c_StringSet extends c_Set{
	public c_StringSet(){
	}
	final public c_StringSet m_StringSet_new(){
		super.m_Set_new(new c_StringMap3().m_StringMap_new());
		return this;
	}
}
