package com.valnomex.tower.premium;

/**
 * Enumerator over c_WordData; check p_HasNext before each p_NextObject.
 */
abstract class c_IEnumerator3{
	public abstract boolean p_HasNext();
	public abstract c_WordData p_NextObject();
	public final c_IEnumerator3 m_IEnumerator_new(){
		return this;
	}
}
