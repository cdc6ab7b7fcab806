package com.valnomex.tower.premium;

/**
 * The app: loads saved state, then each frame feeds input to the current scene, steps the actions
 * of its node tree and draws it.
 */
class c_MainActivity extends c_App{
	boolean m__backPressed=false;
	int m__lastUpdateMs=-1;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
		c_ProgressManager.m_loadData();
		bb_director.g_soundManager.m__soundEnabled=bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true);
		bb_app.g_SetUpdateRate(60);
		return 0;
	}
	public void p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_now=bb_app.g_Millisecs();
		int t_ms=m__lastUpdateMs<0 ? 0 : t_now-m__lastUpdateMs;
		m__lastUpdateMs=t_now;
		if(bb_director.g_currentScene!=null){
			bb_director.g_currentScene.p_receiveInput();
		}
		// The scene may have been replaced by the input; the current one runs its actions.
		if(bb_director.g_currentScene!=null){
			bb_director.g_currentScene.p_updateActions(t_ms);
		}
		// A back press not taken this frame is dropped.
		m__backPressed=false;
	}
	public void p_OnRender(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if(bb_director.g_currentScene!=null){
			bb_director.g_currentScene.p_draw();
		}
		bb_director.g_invalidated=false;
	}
	public void p_OnBack(){
		m__backPressed=true;
	}
	/**
	 * True when the back key was pressed since the last frame. With keep the press stays pending
	 * for a later check in the same frame; without it the press is taken.
	 */
	public final boolean p_isBackPressed(boolean t_keep){
		boolean t_pressed=m__backPressed;
		if(!t_keep){
			m__backPressed=false;
		}
		return t_pressed;
	}
	public final void p_exitApp(){
		AppActivity.m_activity.finish();
	}
	public void p_OnResume(){
		m__lastUpdateMs=-1;
		if(bb_director.g_currentScene!=null){
			bb_director.g_currentScene.p_onResume();
		}
	}
	public void p_OnSuspend(){
		if(bb_director.g_currentScene!=null){
			bb_director.g_currentScene.p_onPause();
		}
	}
}
