/*
 * Abstract comparator of two objects, giving an int result.
 */
package com.valnomex.tower.premium;

abstract class c_IComparator{
	public abstract int p_Compare3(Object first,Object second);
	public final c_IComparator m_IComparator_new(){
		return this;
	}
}
