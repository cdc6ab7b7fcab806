package com.valnomex.tower.premium;

/**
 * String-keyed map ordered by the subclass's p_Compare; no entry operation is used.
 */
abstract class c_Map2{
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Map2 m_Map_new(){
		return this;
	}
}
