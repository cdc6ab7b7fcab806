/*
 * Loads an image on a background thread and delivers it on the async-event pass. Start registers
 * the loader as an event source before it launches the thread. p_UpdateAsyncEvents returns at once
 * while the thread runs, then unregisters the loader. On success it passes the callback a c_Image
 * built from the loaded surface with the stored frame count and flags; on failure it passes null.
 * Either way the callback also gets the path as the caller gave it.
 */
package com.valnomex.tower.premium;

class c_AsyncImageLoader extends c_AsyncImageLoaderThread implements c_IAsyncEventSource{
	String m__mpath="";
	int m__frames=0;
	int m__flags=0;
	c_IOnLoadImageComplete m__onComplete=null;
	
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frameCount,int t_flags,c_IOnLoadImageComplete t_onComplete){
		super.m_AsyncImageLoaderThread_new();
		m__device=bb_graphics.g_GetGraphicsDevice();
		this.m__mpath=t_path;
		// m__mpath keeps the caller's path for the callback, while m__path holds the g_FixDataPath
		// form that the thread loads.
		this.m__path=bb_data.g_FixDataPath(t_path);
		this.m__frames=t_frameCount;
		this.m__flags=t_flags;
		this.m__onComplete=t_onComplete;
		return this;
	}
	public final c_AsyncImageLoader m_AsyncImageLoader_new2(){
		super.m_AsyncImageLoaderThread_new();
		return this;
	}
	public final void Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start();
	}
	public final void p_UpdateAsyncEvents(){
		if(IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(m__result){
			m__surface.OnUnsafeLoadComplete();
			c_Image t_image=new c_Image().m_Image_new().p_Init(m__surface,m__frames,m__flags);
			m__onComplete.p_OnLoadImageComplete(t_image,m__mpath,this);
		}else{
			m__onComplete.p_OnLoadImageComplete(null,m__mpath,this);
		}
	}
}
