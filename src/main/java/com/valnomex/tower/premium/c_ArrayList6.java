/*
 * Ordered list of c_Node2d kept in a typed array. Adding goes through p_Insert, removal matches by
 * identity and shifts the tail, and sorting and enumeration work in place on the live array.
 */
package com.valnomex.tower.premium;

/**
 * Growable list of c_Node2d (node children, carousel tiles).
 */
class c_ArrayList6 extends c_ICollection6{
	c_Node2d[] m_elements=new c_Node2d[10];
	int m_size=0;
	public final c_ArrayList6 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		if(t_minCapacity>m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,Math.max(t_minCapacity,m_elements.length*2+10));
		}
	}
	public final boolean p_Add4(c_Node2d t_node){
		// Appending is an insert at m_size, where the shift copies zero elements.
		p_Insert(m_size,t_node);
		return true;
	}
	public final void p_Insert(int t_index,c_Node2d t_node){
		p_EnsureCapacity(m_size+1);
		// Moves the tail right by one to open the slot: inserting x at 1 in [a,b,c] gives
		// [a,x,b,c]. The index must be in 0..m_size.
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=t_node;
		m_size+=1;
	}
	/**
	 * Compares references, not equals, so only the very same node matches, and only its first
	 * position is found.
	 */
	public final int p_IndexOf(c_Node2d t_node){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_node){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_Remove5(c_Node2d t_node){
		int t_i=p_IndexOf(t_node);
		if(t_i<0){
			return false;
		}
		// Shifts the tail left over the removed slot, then nulls the freed last slot so the node
		// is not kept alive.
		System.arraycopy(m_elements,t_i+1,m_elements,t_i,m_size-t_i-1);
		m_size-=1;
		m_elements[m_size]=null;
		return true;
	}
	public final c_Node2d p_Get2(int t_index){
		return m_elements[t_index];
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_Clear(){
		java.util.Arrays.fill(m_elements,0,m_size,null);
		m_size=0;
	}
	public final Object[] p_ToArray(){
		// Copying into Object[].class gives an Object[] rather than a c_Node2d[] array.
		return java.util.Arrays.copyOf(m_elements,m_size,Object[].class);
	}
	// Stable sort, so equal elements keep their order.
	public final void p_Sort(boolean t_ascending,final c_IComparator t_comparator){
		// Negating the comparator's result reverses the order for a descending sort. Only the
		// first m_size slots are sorted.
		final int t_sign=t_ascending ? 1 : -1;
		java.util.Arrays.sort(m_elements,0,m_size,(t_a,t_b)->t_sign*t_comparator.p_Compare3(t_a,t_b));
	}
	public final c_IEnumerator2 p_Enumerator(){
		// The enumerator reads m_size and m_elements live, so changes made during enumeration show
		// up in it.
		return new c_IEnumerator2(){
			int m_index=0;
			public boolean p_HasNext(){
				return m_index<m_size;
			}
			public c_Node2d p_NextObject(){
				m_index+=1;
				return m_elements[m_index-1];
			}
		}.m_IEnumerator_new();
	}
}
