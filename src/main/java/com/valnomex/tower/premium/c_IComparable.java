/*
 * Lets an object compare itself with another, giving an int result.
 */
package com.valnomex.tower.premium;

interface c_IComparable{
	abstract int p_Compare4(Object other);
}
