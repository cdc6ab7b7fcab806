/*
 * Integer JSON value, written as decimal digits with a leading minus when negative.
 */
package com.valnomex.tower.premium;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
