package com.valnomex.tower.premium;

/**
 * Enumerator over c_WordLabel; check p_HasNext before each p_NextObject.
 */
abstract class c_IEnumerator5{
	public abstract boolean p_HasNext();
	public abstract c_WordLabel p_NextObject();
	public final c_IEnumerator5 m_IEnumerator_new(){
		return this;
	}
}
