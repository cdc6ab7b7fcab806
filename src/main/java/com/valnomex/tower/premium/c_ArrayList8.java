/*
 * Keeps c_WordData in the first m_size slots of an Object array, with bulk append, removal by
 * index that closes the gap, and copying out to arrays.
 */
package com.valnomex.tower.premium;

/**
 * Growable list of c_WordData.
 */
class c_ArrayList8 extends c_ICollection8{
	Object[] m_elements=new Object[10];
	int m_size=0;
	int m_modCount=0;
	public final c_ArrayList8 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		if(t_minCapacity>m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,Math.max(t_minCapacity,m_elements.length*2+10));
		}
	}
	public final boolean p_Add6(c_WordData t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final boolean p_AddAll(c_ICollection8 t_c){
		// The source is read through its p_ToArray snapshot first; for this list class that is a
		// copy, so adding a list to itself doubles it safely.
		Object[] t_a=t_c.p_ToArray();
		p_EnsureCapacity(m_size+t_a.length);
		System.arraycopy(t_a,0,m_elements,m_size,t_a.length);
		m_size+=t_a.length;
		m_modCount+=1;
		// True only if at least one element was added. An empty source still bumps m_modCount
		// once.
		return t_a.length>0;
	}
	public final c_WordData p_Get2(int t_index){
		return (c_WordData)m_elements[t_index];
	}
	public final c_WordData p_RemoveAt(int t_index){
		c_WordData t_o=p_Get2(t_index);
		// Shifts later elements left: removing index 1 from [a,b,c] returns b and leaves [a,c],
		// with the freed last slot nulled.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	public final int p_Size(){
		return m_size;
	}
	public final boolean p_IsEmpty(){
		return m_size==0;
	}
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
	public final int p_FillArray(Object[] t_arr){
		// The caller's array must hold at least m_size elements, or arraycopy throws. Returns how
		// many were copied.
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return m_size;
	}
	public final c_IEnumerator3 p_Enumerator(){
		return new c_ArrayListEnumerator3().m_ArrayListEnumerator_new(this);
	}
}
