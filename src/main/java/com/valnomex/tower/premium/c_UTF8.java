/*
 * Decodes UTF-8 byte values into code points. The lead byte's high bits choose a sequence of one
 * to six bytes, the low six bits of each following byte are shifted in, and the output is trimmed
 * to the number of decoded values.
 */
package com.valnomex.tower.premium;

class c_UTF8{
	public static int[] m_decode(int[] p_bytes){
		// No input decodes to more values than it has bytes, so the buffer is sized to the input
		// and trimmed at the end.
		int[] t_buf=new int[bb_std_lang.length(p_bytes)];
		int t_bufpos=0;
		int t_i=0;
		int t_e;
		int t_c;
		while(t_i<bb_std_lang.length(p_bytes)){
			t_c=p_bytes[t_i];
			if((t_c&128)==0){
				t_i+=1;
			}else{
				if((t_c&224)==192){
					t_e=t_i+1;
					if(t_e>=bb_std_lang.length(p_bytes)){
						break;
					}
					// Example: bytes 195, 169 give (3<<6)|41 = 233.
					t_c=((t_c&31)<<6)|(p_bytes[t_e]&63);
					t_i+=2;
				}else{
					if((t_c&240)==224){
						t_e=t_i+2;
						if(t_e>=bb_std_lang.length(p_bytes)){
							break;
						}
						t_c=((t_c&15)<<12)|((p_bytes[t_i+1]&63)<<6)|(p_bytes[t_e]&63);
						t_i+=3;
					}else{
						if((t_c&248)==240){
							t_e=t_i+3;
							if(t_e>=bb_std_lang.length(p_bytes)){
								break;
							}
							t_c=((t_c&7)<<18)|((p_bytes[t_i+1]&63)<<12)|((p_bytes[t_i+2]&63)<<6)|(p_bytes[t_e]&63);
							t_i+=4;
						}else{
							if((t_c&252)==248){
								t_e=t_i+4;
								if(t_e>=bb_std_lang.length(p_bytes)){
									break;
								}
								t_c=((t_c&3)<<24)|((p_bytes[t_i+1]&63)<<18)|((p_bytes[t_i+2]&63)<<12)|((p_bytes[t_i+3]&63)<<6)|(p_bytes[t_e]&63);
								t_i+=5;
							}else{
								t_e=t_i+5;
								if(t_e>=bb_std_lang.length(p_bytes)){
									break;
								}
								t_c=((t_c&3)<<30)|((p_bytes[t_i+1]&63)<<24)|((p_bytes[t_i+2]&63)<<18)|((p_bytes[t_i+3]&63)<<12)|((p_bytes[t_i+4]&63)<<6)|(p_bytes[t_e]&63);
								t_i+=6;
							}
						}
					}
				}
			}
			t_buf[t_bufpos]=t_c;
			t_bufpos+=1;
		}
		// Only a break leaves t_i short of the end, which happens when a sequence is cut off by
		// the end of input.
		if(t_i==bb_std_lang.length(p_bytes)){
			return (int[])bb_std_lang.resize(t_buf,t_bufpos,int.class);
		}
		bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
		return bb_std_lang.emptyIntArray;
	}
}
