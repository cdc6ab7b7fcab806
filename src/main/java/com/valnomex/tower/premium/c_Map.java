/*
 * Thin wrapper over a TreeMap that orders keys with the subclass's p_Compare. Lookup, replacement
 * and removal all treat keys that compare as 0 as the same key.
 */
package com.valnomex.tower.premium;

/**
 * Map from String to c_JSONDataItem, kept sorted by the subclass's p_Compare.
 */
abstract class c_Map{
	java.util.TreeMap<String,c_JSONDataItem> m_map=new java.util.TreeMap<String,c_JSONDataItem>(this::p_Compare);
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Map m_Map_new(){
		return this;
	}
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
	public final c_JSONDataItem p_Get(String t_key){
		return m_map.get(t_key);
	}
	public final void p_Set(String t_key,c_JSONDataItem t_value){
		m_map.put(t_key,t_value);
	}
	public final void p_Remove(String t_key){
		m_map.remove(t_key);
	}
}
