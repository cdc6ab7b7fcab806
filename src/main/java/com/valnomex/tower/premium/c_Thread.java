/*
 * m_Strdup returns its argument unchanged, the same String reference.
 */
package com.valnomex.tower.premium;

class c_Thread extends BBThread{
	public c_Thread(){
	}
	final public c_Thread m_Thread_new(){
		return this;
	}
	final public static String m_Strdup(String t_str){
		return t_str;
	}
}
