/*
 * Declares one hook for processing pending asynchronous events.
 */
package com.valnomex.tower.premium;

interface c_IAsyncEventSource{
	abstract void p_UpdateAsyncEvents();
}
