/*
 * Ten flags, each set to 1.
 */
package com.valnomex.tower.premium;

class c_Config{
	static int[] m_langActive=new int[]{1,1,1,1,1,1,1,1,1,1};
}
