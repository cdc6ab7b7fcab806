/*
 * Values are stored in a c_StringMap under their names. The p_AddPrim methods wrap a value and
 * pass it to p_AddItem, and the typed getters check the stored item's class before unwrapping it.
 * p_ToJSONString writes entries in the map's key order and quotes each key with m_Quote.
 */
package com.valnomex.tower.premium;

/**
 * JSON object; keys are kept sorted, and adding under an existing key replaces its value.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=new c_StringMap().m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		return this;
	}
	public final void p_AddItem(String t_name,c_JSONDataItem t_item){
		m_values.p_Set(t_name,t_item);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONBool().m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,new c_JSONString().m_JSONString_new(t_value));
	}
	/**
	 * Null when the key is missing.
	 */
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	public final String p_GetItem2(String t_name,String t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		// A stored 5 returns "5", and a stored array returns its JSON text.
		return t_item!=null ? t_item.p_ToString() : t_default;
	}
	/**
	 * The default is returned when the key is missing or does not hold a number.
	 */
	public final int p_GetItem3(String t_name,int t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		return t_item instanceof c_JSONInteger ? ((c_JSONInteger)t_item).m_value : t_default;
	}
	public final boolean p_GetItem5(String t_name,boolean t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		// A value of another kind under this name, such as the string "true", gives the default.
		return t_item instanceof c_JSONBool ? ((c_JSONBool)t_item).m_value : t_default;
	}
	public final void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	public final String p_ToJSONString(){
		StringBuilder t_b=new StringBuilder("{");
		for(java.util.Map.Entry<String,c_JSONDataItem> t_e : m_values.m_map.entrySet()){
			// A length above 1 means an entry is already written, so commas go only between
			// entries.
			if(t_b.length()>1){
				t_b.append(',');
			}
			t_b.append(c_JSONString.m_Quote(t_e.getKey())).append(':').append(t_e.getValue().p_ToJSONString());
		}
		return t_b.append('}').toString();
	}
}
