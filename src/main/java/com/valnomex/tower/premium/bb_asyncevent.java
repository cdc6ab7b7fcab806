/*
 * Holds the registered async event sources without duplicates and polls each one once per
 * g_UpdateAsyncEvents call.
 */
package com.valnomex.tower.premium;

class bb_asyncevent
{
	static c_Stack2 g__sources=new c_Stack2().m_Stack_new();
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		// The Contains check keeps a source from being stored, and so polled, twice.
		if(!g__sources.p_Contains5(t_source)) g__sources.p_Push4(t_source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_RemoveEach2(t_source);
	}
	public static void g_UpdateAsyncEvents(){
		// Works on a copy, since sources remove themselves while being updated.
		c_IAsyncEventSource[] t_sources=new c_IAsyncEventSource[g__sources.p_Length2()];
		for(int t_i=0;t_i<t_sources.length;t_i++) t_sources[t_i]=g__sources.p_Get2(t_i);
		for(c_IAsyncEventSource t_source : t_sources){
			// A source that an earlier source removed during this pass is skipped.
			if(g__sources.p_Contains5(t_source)) t_source.p_UpdateAsyncEvents();
		}
	}
}
