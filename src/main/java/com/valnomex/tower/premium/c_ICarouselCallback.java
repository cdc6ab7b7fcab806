/*
 * Receives a carousel tile tap with its index, node and coordinates.
 */
package com.valnomex.tower.premium;

interface c_ICarouselCallback{
	abstract void p_onCarouselTileTap(int index,c_Node2d tile,float x,float y);
}
