/*
 * Recursive-descent reader. m_ReadJSON sets the text and calls p_ReadValue, which chooses the kind
 * of value from the next non-blank character and recurses into objects and arrays. m_pos is the
 * one cursor that all methods share and advance. Text after the first complete value is not read.
 */
package com.valnomex.tower.premium;

/**
 * Reads the JSON text that p_ToJSONString writes (objects, arrays, strings, integers, booleans);
 * malformed text throws.
 */
class c_JSONData{
	String m_text="";
	int m_pos=0;
	public static c_JSONDataItem m_ReadJSON(String t_json){
		c_JSONData t_r=new c_JSONData();
		t_r.m_text=t_json;
		return t_r.p_ReadValue();
	}
	final char p_Peek(){
		// Any character at or below the space code is skipped, including tabs and line breaks.
		while(m_pos<m_text.length() && m_text.charAt(m_pos)<=' '){
			m_pos+=1;
		}
		if(m_pos>=m_text.length()){
			throw new RuntimeException("JSON: unexpected end");
		}
		return m_text.charAt(m_pos);
	}
	final void p_Expect(char t_c){
		if(p_Peek()!=t_c){
			throw new RuntimeException("JSON: '"+t_c+"' expected at "+m_pos);
		}
		m_pos+=1;
	}
	final c_JSONDataItem p_ReadValue(){
		char t_c=p_Peek();
		if(t_c=='{'){
			m_pos+=1;
			c_JSONObject t_o=new c_JSONObject().m_JSONObject_new();
			if(p_Peek()=='}'){
				m_pos+=1;
				return t_o;
			}
			do{
				String t_name=p_ReadString();
				p_Expect(':');
				t_o.p_AddItem(t_name,p_ReadValue());
			}while(p_Next(',','}'));
			return t_o;
		}
		if(t_c=='['){
			m_pos+=1;
			c_JSONArray t_a=new c_JSONArray().m_JSONArray_new();
			if(p_Peek()==']'){
				m_pos+=1;
				return t_a;
			}
			do{
				t_a.p_AddItem(p_ReadValue());
			}while(p_Next(',',']'));
			return t_a;
		}
		if(t_c=='"'){
			return new c_JSONString().m_JSONString_new(p_ReadString());
		}
		if(m_text.startsWith("true",m_pos) || m_text.startsWith("false",m_pos)){
			// The first letter decides the length: 4 for true, 5 for false.
			m_pos+=t_c=='t' ? 4 : 5;
			return new c_JSONBool().m_JSONBool_new(t_c=='t');
		}
		int t_start=m_pos;
		// Takes the run of minus signs and digits. A '.' or exponent ends the run, and parseInt
		// throws on text like "1-2" or on values beyond the int range.
		while(m_pos<m_text.length() && "-0123456789".indexOf(m_text.charAt(m_pos))>=0){
			m_pos+=1;
		}
		String t_num=m_text.substring(t_start,m_pos);
		if(t_num.length()==0){
			throw new RuntimeException("JSON: unexpected '"+t_c+"' at "+m_pos);
		}
		return new c_JSONInteger().m_JSONInteger_new(Integer.parseInt(t_num));
	}
	/**
	 * True after the separator, false after the closing bracket.
	 */
	final boolean p_Next(char t_sep,char t_close){
		// For [1,2]: after 1 the comma gives true and 2 is read; after 2 p_Expect consumes ] and
		// false ends the loop.
		if(p_Peek()==t_sep){
			m_pos+=1;
			return true;
		}
		p_Expect(t_close);
		return false;
	}
	final String p_ReadString(){
		p_Expect('"');
		StringBuilder t_b=new StringBuilder();
		while(true){
			char t_c=m_text.charAt(m_pos);
			m_pos+=1;
			if(t_c=='"'){
				return t_b.toString();
			}
			if(t_c=='\\'){
				t_c=m_text.charAt(m_pos);
				m_pos+=1;
				if(t_c=='n'){
					t_c='\n';
				}else if(t_c=='u'){
					t_c=(char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16);
					m_pos+=4;
				}
			}
			t_b.append(t_c);
		}
	}
}
