package com.valnomex.tower.premium;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return m_Quote(m_value);
	}
	public final String p_ToString(){
		return m_value;
	}
	/**
	 * Quoted JSON string; output is plain ASCII, a newline as \\n and everything else outside
	 * printable ASCII as \\uXXXX.
	 */
	public static String m_Quote(String t_s){
		StringBuilder t_b=new StringBuilder(t_s.length()+2).append('"');
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c=='"' || t_c=='\\'){
				t_b.append('\\').append(t_c);
			}else if(t_c=='\n'){
				t_b.append("\\n");
			}else if(t_c<0x20 || t_c>0x7e){
				t_b.append("\\u").append(Integer.toHexString(0x10000|t_c).substring(1));
			}else{
				t_b.append(t_c);
			}
		}
		return t_b.append('"').toString();
	}
}
