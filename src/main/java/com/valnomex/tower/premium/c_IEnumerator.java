/*
 * Abstract iterator over level configs with p_HasNext and p_NextObject.
 */
package com.valnomex.tower.premium;

abstract class c_IEnumerator{
	public abstract boolean p_HasNext();
	public abstract c_LevelConfig p_NextObject();
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
}
