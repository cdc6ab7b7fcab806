package com.valnomex.tower.premium;

/**
 * Superclass of a string-keyed map; no entry operation is used.
 */
class c_Map6{
	public final c_Map6 m_Map_new(){
		return this;
	}
}
