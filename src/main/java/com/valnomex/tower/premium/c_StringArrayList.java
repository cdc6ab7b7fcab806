/*
 * Stores strings in the array list wrapped in c_StringObject. p_AddString wraps a string, grows
 * capacity through p_EnsureCapacity when full, appends and bumps m_modCount. The readers unwrap
 * the strings again.
 */
package com.valnomex.tower.premium;

class c_StringArrayList extends c_ArrayList15 {
	public final c_StringArrayList m_StringArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final boolean p_AddString(String t_v){
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=new c_StringObject().m_StringObject_new3(t_v);
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	/**
	 * The index is checked only when m_rangeChecking is on.
	 */
	public final String p_GetString(int t_i){
		if(m_rangeChecking){
			p_RangeCheck(t_i);
		}
		return bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value;
	}
	public final String[] p_ToStringArray(){
		String[] t_arr=bb_std_lang.stringArray(m_size);
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value;
		}
		return t_arr;
	}
}
