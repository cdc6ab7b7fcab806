/*
 * Boolean JSON value, written as true or false.
 */
package com.valnomex.tower.premium;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
