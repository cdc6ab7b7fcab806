/*
 * Steps through a c_ArrayList12 by index and returns each element cast to c_WordLabel. Both
 * p_HasNext and p_NextObject first call p_CheckConcurrency, against the modification count taken
 * in m_ArrayListEnumerator_new. p_NextObject does no bound test, so callers check p_HasNext first.
 */
package com.valnomex.tower.premium;

class c_ArrayListEnumerator5 extends c_ListEnumerator5{
	c_ArrayList12 m_alst=null;
	
	public final c_ArrayListEnumerator5 m_ArrayListEnumerator_new(c_ArrayList12 t_lst){
		super.m_ListEnumerator_new(t_lst);
		m_alst=t_lst;
		m_expectedModCount=m_alst.m_modCount;
		return this;
	}
	public final c_ArrayListEnumerator5 m_ArrayListEnumerator_new2(){
		super.m_ListEnumerator_new2();
		return this;
	}
	public final boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_alst.m_size;
	}
	public final c_WordLabel p_NextObject(){
		p_CheckConcurrency();
		m_lastIndex=m_index;
		m_index+=1;
		return (bb_std_lang.as(c_WordLabel.class, m_alst.m_elements[m_lastIndex]));
	}
}
