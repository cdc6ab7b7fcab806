/*
 * Holds c_IUserInputReceiver elements in an Object array, of which the first m_size slots are
 * used.
 */
package com.valnomex.tower.premium;

/**
 * List of c_IUserInputReceiver.
 */
class c_ArrayList4 extends c_ICollection4{
	Object[] m_elements=new Object[10];
	int m_size=0;
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final c_IUserInputReceiver p_GetLast(){
		// Precondition: the list is not empty. With m_size 0 this reads index -1 and throws.
		return (c_IUserInputReceiver)m_elements[m_size-1];
	}
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
}
