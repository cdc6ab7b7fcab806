package com.valnomex.tower.premium;

/**
 * String-keyed map, kept sorted by the subclass's p_Compare; backs c_Set.
 */
abstract class c_Map3{
	java.util.TreeMap<String,Object> m_map=new java.util.TreeMap<String,Object>(this::p_Compare);
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Map3 m_Map_new(){
		return this;
	}
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
	public final void p_Insert2(String t_key,Object t_value){
		m_map.put(t_key,t_value);
	}
}
