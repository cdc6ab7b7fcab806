/*
 * Builds a sizeX by sizeY jagged array of c_Sprite slots, indexed [x][y], with every slot null.
 */
package com.valnomex.tower.premium;

class c_ArrayUtil2{
	
	public static c_Sprite[][] m_createArray(int t_sizeX,int t_sizeY){
		c_Sprite[][] t_arr=new c_Sprite[t_sizeX][];
		for(int t_x=0;t_x<t_sizeX;t_x=t_x+1){
			t_arr[t_x]=new c_Sprite[t_sizeY];
		}
		return t_arr;
	}
}
