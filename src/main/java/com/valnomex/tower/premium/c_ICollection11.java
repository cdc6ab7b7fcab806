/*
 * Abstract base that only requires subclasses to report their element count.
 */
package com.valnomex.tower.premium;

abstract class c_ICollection11{
	public abstract int p_Size();
}
