package com.valnomex.tower.premium;

/**
 * Enumerator over c_PuzzleIcon; check p_HasNext before each p_NextObject.
 */
abstract class c_IEnumerator4{
	public abstract boolean p_HasNext();
	public abstract c_PuzzleIcon p_NextObject();
	public final c_IEnumerator4 m_IEnumerator_new(){
		return this;
	}
}
