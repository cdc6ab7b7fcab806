/*
 * Holds a platform sample object as a sound.
 */
package com.valnomex.tower.premium;

class c_Sound {
	gxtkSample m_sample = null;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		this.m_sample=t_sample;
		return this;
	}
	public final c_Sound m_Sound_new2(){
		return this;
	}
}
