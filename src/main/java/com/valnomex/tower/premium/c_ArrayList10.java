/*
 * Holds its c_PuzzleIcon elements in the first m_size slots of an Object array, casting on reads.
 * Adds append at m_size and grow the array first when it is full.
 */
package com.valnomex.tower.premium;

/**
 * Growable list of c_PuzzleIcon.
 */
class c_ArrayList10 extends c_ICollection10{
	Object[] m_elements=new Object[10];
	int m_size=0;
	int m_modCount=0;
	public final c_ArrayList10 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		if(t_minCapacity>m_elements.length){
			// Growth takes at least double plus ten: a full 10-slot array grows to max(11, 30) =
			// 30 slots when the eleventh element is added.
			m_elements=java.util.Arrays.copyOf(m_elements,Math.max(t_minCapacity,m_elements.length*2+10));
		}
	}
	public final boolean p_Add8(c_PuzzleIcon t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_PuzzleIcon p_Get2(int t_index){
		return (c_PuzzleIcon)m_elements[t_index];
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * Returns a new array trimmed to m_size, so changing it leaves the list untouched.
	 */
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
	public final c_IEnumerator4 p_Enumerator(){
		return new c_ArrayListEnumerator4().m_ArrayListEnumerator_new(this);
	}
}
