/*
 * Wraps one String built from an int, a float or a string; each initializer overwrites m_value and
 * returns this.
 */
package com.valnomex.tower.premium;

class c_StringObject{
	String m_value;
	public c_StringObject(){
		m_value="";
	}
	final public c_StringObject m_StringObject_new(int t_value){
		this.m_value=String.valueOf(t_value);
		return this;
	}
	final public c_StringObject m_StringObject_new2(float t_value){
		// Uses Java float formatting, so 3.0f becomes "3.0" and 2.5f becomes "2.5".
		this.m_value=String.valueOf(t_value);
		return this;
	}
	final public c_StringObject m_StringObject_new3(String t_value){
		this.m_value=t_value;
		return this;
	}
	final public String p_ToString(){
		return m_value;
	}
	/**
	 * Keeps whatever m_value already holds, which is "" straight after construction.
	 */
	final public c_StringObject m_StringObject_new4(){
		return this;
	}
}
