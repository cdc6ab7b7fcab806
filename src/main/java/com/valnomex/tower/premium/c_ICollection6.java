/*
 * Abstract sortable collection of 2D nodes. It holds a comparator written by p_Comparator2 and
 * read by p_Comparator, while p_Sort takes its own comparator argument and a direction.
 * p_ObjectEnumerator returns the subclass's p_Enumerator.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection6{
	/**
	 * Stays null until p_Comparator2 sets it.
	 */
	c_IComparator m_comparator=null;
	public final c_IComparator p_Comparator(){
		return this.m_comparator;
	}
	public final void p_Comparator2(c_IComparator comparator){
		this.m_comparator=comparator;
	}
	public abstract c_IEnumerator2 p_Enumerator();
	public final c_IEnumerator2 p_ObjectEnumerator(){
		return this.p_Enumerator();
	}
	public abstract boolean p_Add4(c_Node2d node);
	public abstract boolean p_Remove5(c_Node2d node);
	public abstract int p_Size();
	public abstract void p_Sort(boolean ascending,c_IComparator comparator);
	public abstract Object[] p_ToArray();
	public abstract void p_Clear();
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
}
