/*
 * Keeps c_IntObject elements in an Object array whose first m_size slots are in use. Adding
 * appends and grows the array, and removing shifts the tail left. Every add and remove raises
 * m_modCount.
 */
package com.valnomex.tower.premium;

/**
 * Growable list of c_IntObject with int shortcuts.
 */
class c_IntArrayList extends c_ICollection9{
	Object[] m_elements=new Object[10];
	int m_size=0;
	int m_modCount=0;
	public final c_IntArrayList m_IntArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		if(t_minCapacity>m_elements.length){
			// Grows to at least double plus ten: with 10 slots, adding an 11th element gives
			// max(11, 30) = 30 slots.
			m_elements=java.util.Arrays.copyOf(m_elements,Math.max(t_minCapacity,m_elements.length*2+10));
		}
	}
	public final boolean p_Add7(c_IntObject t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final void p_AddInt(int t_value){
		p_Add7(new c_IntObject().m_IntObject_new(t_value));
	}
	public final c_IntObject p_Get2(int t_index){
		return (c_IntObject)m_elements[t_index];
	}
	public final int p_GetInt(int t_index){
		return p_Get2(t_index).p_ToInt();
	}
	public final c_IntObject p_RemoveAt(int t_index){
		c_IntObject t_o=p_Get2(t_index);
		// Shifts the later elements one place left; removing index 1 of 4 moves the two elements
		// at 2 and 3.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		// Clears the vacated last slot so the array keeps no stale reference.
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	public final c_IntObject p_RemoveLast(){
		return p_RemoveAt(m_size-1);
	}
	/**
	 * Removes the first element equal to the value, if any.
	 */
	public final void p_RemoveInt(int t_value){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(p_GetInt(t_i)==t_value){
				p_RemoveAt(t_i);
				return;
			}
		}
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
}
