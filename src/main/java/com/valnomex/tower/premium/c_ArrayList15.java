/*
 * Base storage for c_StringObject elements: the first m_size slots of an Object array are in use,
 * with an explicit index check and a clear that keeps the capacity.
 */
package com.valnomex.tower.premium;

/**
 * Growable list of c_StringObject, the base of c_StringArrayList.
 */
class c_ArrayList15 extends c_ICollection15{
	Object[] m_elements=new Object[10];
	int m_size=0;
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_ArrayList15 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		if(t_minCapacity>m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,Math.max(t_minCapacity,m_elements.length*2+10));
		}
	}
	public final void p_RangeCheck(int t_index){
		// Valid indices run from 0 to m_size-1. For example, index 3 in a list of 3 throws with
		// the message "Index 3, size 3".
		if(t_index<0 || t_index>=m_size){
			throw new IndexOutOfBoundsException("Index "+t_index+", size "+m_size);
		}
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
	public final void p_Clear(){
		// Nulling only the used slots is enough, because the slots past m_size are already null.
		java.util.Arrays.fill(m_elements,0,m_size,null);
		m_size=0;
		m_modCount+=1;
	}
}
