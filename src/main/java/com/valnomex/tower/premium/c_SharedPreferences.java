/*
 * Key-value store kept as a JSON object and persisted as the app's saved state string. m_init
 * loads and parses the saved state, and p_commit writes the whole object back.
 */
package com.valnomex.tower.premium;

class c_SharedPreferences extends c_JSONObject {
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public final void p_commit(){
		bb_app.g_SaveState(this.p_ToJSONString());
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
	public static c_SharedPreferences m_init(){
		String t_state=bb_app.g_LoadState();
		c_SharedPreferences t_data=new c_SharedPreferences().m_SharedPreferences_new();
		// An empty saved state yields empty preferences. Otherwise the parsed object's value map
		// is adopted.
		if(t_state.length()>0){
			t_data.m_values=(bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_state))).m_values;
		}
		return t_data;
	}
}
