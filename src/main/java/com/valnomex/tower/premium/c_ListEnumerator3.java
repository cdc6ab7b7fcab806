package com.valnomex.tower.premium;

/**
 * Index-based enumerator over a c_ArrayList8; fails if the list changes during the walk.
 */
abstract class c_ListEnumerator3 extends c_IEnumerator3{
	c_ArrayList8 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=-1;
	public final c_ListEnumerator3 m_ListEnumerator_new(c_ArrayList8 t_lst){
		super.m_IEnumerator_new();
		m_lst=t_lst;
		m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	public final c_ListEnumerator3 m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			throw new java.util.ConcurrentModificationException();
		}
	}
}
