/*
 * Keeps the player's progress as one JSON object, read from and written to the shared preferences
 * entry "data" through Base64 and c_XORCipher. m_loadData must run first, since every other method
 * reads m_data. Puzzle and level methods also need m_langPack, which is set only when a stored
 * language id is 0 or above or when m_setLanguage accepts one. Each language has its own pack
 * "lp_<id>": solved ids in "sp", unlocked ids in "up", per-puzzle data under "p<id>" and the
 * highest unlocked level in "l". Changes stay in memory until m_saveData.
 */
package com.valnomex.tower.premium;

class c_ProgressManager{
	static c_JSONObject m_data;
	/**
	 * Never returns null: a missing pack is created empty and attached, e.g. asking for language 3
	 * adds "lp_3": {}.
	 */
	public static c_JSONObject m_getLangPack(int t_langId){
		c_JSONObject t_l=null;
		String t_langKey="lp_"+String.valueOf(t_langId);
		if(m_data.m_values.p_Contains(t_langKey)){
			return bb_std_lang.as(c_JSONObject.class,m_data.p_GetItem(t_langKey));
		}
		t_l=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem(t_langKey,t_l);
		return t_l;
	}
	static c_JSONObject m_langPack;
	public static c_JSONObject m_getLangPack2(){
		return m_getLangPack(bb_director.g_uiLanguageId);
	}
	public static void m_loadData(){
		String t_rawData=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		// An empty decode result becomes "{}" so a first run parses to an empty object.
		if(t_rawData.length()==0){
			t_rawData="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_rawData));
		// This is -1 when no language was stored, and then neither the pack nor the dictionary is
		// loaded.
		bb_director.g_uiLanguageId=m_data.p_GetItem3("l",-1);
		if(bb_director.g_uiLanguageId>=0){
			m_langPack=m_getLangPack2();
			c_DictionaryManager.m_loadDictionary();
		}
	}
	public static boolean m_isPuzzleSolved(String t_puzzleId){
		if(m_langPack.m_values.p_Contains("sp")){
			return bb_std_lang.as(c_JSONArray.class,m_langPack.p_GetItem("sp")).p_Contains(t_puzzleId);
		}
		return false;
	}
	public static boolean m_isPuzzleUnlocked(String t_puzzleId){
		if(m_isPuzzleSolved(t_puzzleId)){
			return true;
		}
		if(m_langPack.m_values.p_Contains("up")){
			return bb_std_lang.as(c_JSONArray.class,m_langPack.p_GetItem("up")).p_Contains(t_puzzleId);
		}
		return false;
	}
	/**
	 * Returns 2 for solved, 1 for unlocked but unsolved, and 0 otherwise.
	 */
	public static int m_getPuzzleStatus(String t_puzzleId){
		if(m_isPuzzleSolved(t_puzzleId)){
			return 2;
		}
		if(m_isPuzzleUnlocked(t_puzzleId)){
			return 1;
		}
		return 0;
	}
	public static c_JSONObject m_getPuzzleProgressData(String t_puzzleId){
		String t_id="p"+t_puzzleId;
		if(m_langPack.m_values.p_Contains(t_id)){
			return bb_std_lang.as(c_JSONObject.class,m_langPack.p_GetItem(t_id));
		}
		return null;
	}
	public static void m_setLanguage(int t_id){
		if(t_id>=0 && t_id<bb_std_lang.length(c_Config.m_langActive) && c_Config.m_langActive[t_id]!=0){
			bb_director.g_uiLanguageId=t_id;
			m_data.p_AddPrim2("l",t_id);
			m_langPack=m_getLangPack2();
			c_DictionaryManager.m_loadDictionary();
			c_BonusManager.m_setNextPeriodicAlarm(false);
		}
	}
	public static void m_saveData(){
		String t_rawData=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_rawData);
		bb_director.g_sharedPreferences.p_commit();
	}
	/**
	 * Level ids up to the stored "l" count as unlocked, with 0 as the default, so level 0 starts
	 * unlocked.
	 */
	public static boolean m_isLevelUnlocked(int t_levelId){
		return t_levelId<=m_langPack.p_GetItem3("l",0);
	}
	public static void m_markPuzzleAsSolved(String t_puzzleId){
		c_JSONArray t_sp=null;
		if(m_isPuzzleSolved(t_puzzleId)==false){
			if(m_langPack.m_values.p_Contains("sp")){
				t_sp=bb_std_lang.as(c_JSONArray.class,m_langPack.p_GetItem("sp"));
			}else{
				t_sp=new c_JSONArray().m_JSONArray_new();
				m_langPack.p_AddItem("sp",t_sp);
			}
			t_sp.p_AddPrim8(t_puzzleId);
		}
		// A solved puzzle drops its saved progress and its "up" entry, since m_isPuzzleUnlocked
		// already treats solved ids as unlocked.
		m_langPack.p_RemoveItem("p"+t_puzzleId);
		if(m_langPack.m_values.p_Contains("up")){
			bb_std_lang.as(c_JSONArray.class,m_langPack.p_GetItem("up")).p_RemovePrim4(t_puzzleId,false);
		}
	}
	public static void m_unlockPuzzle(String t_puzzleId){
		c_JSONArray t_up=null;
		if(m_isPuzzleUnlocked(t_puzzleId)==false){
			if(m_langPack.m_values.p_Contains("up")){
				t_up=bb_std_lang.as(c_JSONArray.class,m_langPack.p_GetItem("up"));
			}else{
				t_up=new c_JSONArray().m_JSONArray_new();
				m_langPack.p_AddItem("up",t_up);
			}
			t_up.p_AddPrim8(t_puzzleId);
		}
	}
	public static void m_setPuzzleProgressData(String t_puzzleId,c_JSONObject t_pd){
		m_langPack.p_AddItem("p"+t_puzzleId,t_pd);
	}
	public static boolean m_unlockLevel(int t_levelId){
		// Only raises the stored level: with "l" at 2, level 5 is stored and true returned, while
		// level 1 changes nothing.
		if(m_isLevelUnlocked(t_levelId)==false){
			m_langPack.p_AddPrim2("l",t_levelId);
			return true;
		}
		return false;
	}
}
