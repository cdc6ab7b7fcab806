package com.valnomex.tower.premium;

class bb_director{
	static c_MainActivity g_activity;
	static c_ImagePool g_imagePool=new c_ImagePool().m_ImagePool_new();
	static boolean g_invalidated=false;
	static String[] g_langCodesLong=new String[]{"en","de","ru","fr","es","it","pt","zh","ja","ko"};
	static String g_langCodesShort="edrfsipcjk";
	static c_Scene g_currentScene;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager=new c_SoundManager().m_SoundManager_new();
	// -1 until a language is chosen (c_ProgressManager).
	static int g_uiLanguageId=-1;
	/**
	 * Makes the scene current. With destroyCurrent the old scene is paused and destroyed; with
	 * resume the new one gets p_onResume (e.g. the bonus check) once it is current.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_destroyCurrent,boolean t_resume){
		c_Scene t_old=g_currentScene;
		if(t_destroyCurrent && t_old!=null){
			t_old.p_onPause();
			t_old.p_onDestroy();
		}
		g_currentScene=t_scene;
		t_scene.p_onCreate();
		if(t_resume){
			t_scene.p_onResume();
		}
	}
	// Two-letter code, or with oneLetter the letter a puzzle's clue line carries.
	public static String g_uiLanguageCode(boolean t_oneLetter){
		if(t_oneLetter){
			return g_langCodesShort.substring(g_uiLanguageId,g_uiLanguageId+1);
		}
		return g_langCodesLong[g_uiLanguageId];
	}
}
