package com.valnomex.tower.premium;

/**
 * Index-based enumerator over a c_ArrayList12; fails if the list changes during the walk.
 */
abstract class c_ListEnumerator5 extends c_IEnumerator5{
	c_ArrayList12 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=-1;
	public final c_ListEnumerator5 m_ListEnumerator_new(c_ArrayList12 t_lst){
		super.m_IEnumerator_new();
		m_lst=t_lst;
		m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	public final c_ListEnumerator5 m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			throw new java.util.ConcurrentModificationException();
		}
	}
}
