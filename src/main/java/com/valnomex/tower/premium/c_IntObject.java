/*
 * Boxes one int for storage in c_IntArrayList; p_ToString gives its decimal text.
 */
package com.valnomex.tower.premium;

class c_IntObject{
	int m_value=0;
	public final c_IntObject m_IntObject_new(int t_value){
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value;
	}
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
}
