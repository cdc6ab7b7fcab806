package com.valnomex.tower.premium;

class c_JSONFloat extends c_JSONDataItem{
	float m_value=0;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
