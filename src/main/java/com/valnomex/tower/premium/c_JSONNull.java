package com.valnomex.tower.premium;

class c_JSONNull extends c_JSONDataItem{
	public final c_JSONNull m_JSONNull_new(){
		return this;
	}
	public final String p_ToJSONString(){
		return "null";
	}
}
