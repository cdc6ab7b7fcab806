/*
 * Receives notice that an action on a node has finished.
 */
package com.valnomex.tower.premium;

interface c_IActionCallback{
	abstract void p_onActionComplete(c_Action action,c_Node2d node);
}
