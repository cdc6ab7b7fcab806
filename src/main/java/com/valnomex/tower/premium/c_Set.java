/*
 * Set of strings backed by a map whose keys are the members and whose values are null. m_Set_new2
 * leaves the map null, so the other methods need m_Set_new first.
 */
package com.valnomex.tower.premium;

class c_Set {
	c_Map3 m_map = null;
	public final c_Set m_Set_new(c_Map3 t_map){
		this.m_map=t_map;
		return this;
	}
	public final c_Set m_Set_new2(){
		return this;
	}
	public final boolean p_Contains(String t_value){
		return this.m_map.p_Contains(t_value);
	}
	public final int p_Insert(String t_value){
		this.m_map.p_Insert2(t_value,null);
		return 0;
	}
}
