package com.valnomex.tower.premium;

class c_FTConsts
{
	// Maps a URL-safe base64 character to its 6-bit value, or -1 if it is not one.
	public static int m_ORD(String t_str){
		int t_c=(int)t_str.charAt(0);
		int t_offset=0;
		if(t_c>=97 && t_c<=97+25){
			t_offset=97-26;
		}else{
			if(t_c>=65 && t_c<=65+25){
				return t_c-65;
			}else{
				if(t_c>=48 && t_c<=48+9){
					t_offset=48-52;
				}else{
					// '-' maps to 62 and '_' maps to 63. Every other character falls through to
					// -1.
					if(t_c==45){
						return 36+26;
					}else{
						if(t_c==95){
							return 36+26+1;
						}
					}
					return -1;
				}
			}
		}
		return t_c-t_offset;
	}
}
