package com.valnomex.tower.premium;

/**
 * Walks a c_List from head to tail; the current node may be removed during the walk.
 */
class c_Enumerator{
	c_List m__list=null;
	c_Node2 m__curr=null;
	public final c_Enumerator m_Enumerator_new(c_List t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	public final c_JSONDataItem p_NextObject(){
		c_JSONDataItem t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
