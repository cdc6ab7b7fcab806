/*
 * Converts between byte values held in int arrays and Base64 text, using the character table in
 * m_ALPHABET. decode fills the reverse table m_toInt on first use, sizes its output from the text
 * length minus the padding, and turns each group of four characters into three bytes. encode packs
 * each group of three bytes into four characters and then overwrites the trailing characters with
 * '=' as padding.
 */
package com.valnomex.tower.premium;

class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	
	public static void m_fillToInt(){
		m_toInt=new int[128];
		for(int t_i=0;t_i<m_ALPHABET.length();t_i=t_i+1){
			m_toInt[m_ALPHABET.charAt(t_i)]=t_i;
		}
	}
	
	public static int[] m_decode(String t_data){
		if(m_toInt.length==0){
			m_fillToInt();
		}
		int t_padding=0;
		if(t_data.endsWith("==")){
			t_padding=2;
		}else if(t_data.endsWith("=")){
			t_padding=1;
		}
		// For example, "QUJD" gives 4*3/4 = 3 bytes, and "QUI=" gives 3 - 1 = 2 bytes.
		int[] t_out=new int[t_data.length()*3/4-t_padding];
		int t_pos=0;
		int t_count=0;
		while(t_pos<t_data.length()){
			if(t_pos+1<t_data.length()){
				int t_digit1=m_toInt[t_data.charAt(t_pos)];
				int t_digit2=m_toInt[t_data.charAt(t_pos+1)];
				// Each digit carries 6 bits. This byte is digit1's six bits followed by the top
				// two bits of digit2. The early returns stop before any padding characters are
				// decoded.
				t_out[t_count]=(t_digit1<<2|t_digit2>>4) & 255;
				t_count+=1;
				if(t_count>=bb_std_lang.length(t_out)){
					return t_out;
				}
				if(t_pos+2<t_data.length()){
					int t_digit3=m_toInt[t_data.charAt(t_pos+2)];
					t_out[t_count]=(t_digit2<<4|t_digit3>>2) & 255;
					t_count+=1;
					if(t_count>=bb_std_lang.length(t_out)){
						return t_out;
					}
					if(t_pos+3<t_data.length()){
						int t_digit4=m_toInt[t_data.charAt(t_pos+3)];
						t_out[t_count]=(t_digit3<<6|t_digit4) & 255;
						t_count+=1;
						t_pos+=4;
						continue;
					}
				}
			}
			// Reached only when the text ends in a short group whose bytes are still needed; the
			// caller then gets an empty array, not a partial result.
			bb_std_lang.print("ERROR: invalid base64 data in Base64.decode");
			return bb_std_lang.emptyIntArray;
		}
		return t_out;
	}
	
	public static String m_encode(int[] t_data){
		int t_size=bb_std_lang.length(t_data);
		// Four characters for each started group of three bytes, so 4 bytes give (4+2)/3*4 = 8
		// characters.
		int t_len=(t_size+2)/3*4;
		int[] t_out=new int[t_len];
		int t_pos=0;
		int t_count=0;
		while(t_pos<t_size){
			int t_byte1=t_data[t_pos];
			t_pos+=1;
			int t_byte2=0;
			if(t_pos<t_size){
				t_byte2=t_data[t_pos];
				t_pos+=1;
			}
			int t_byte3=0;
			if(t_pos<t_size){
				t_byte3=t_data[t_pos];
				t_pos+=1;
			}
			int t_digit1=t_byte1>>2 & 63;
			// A missing byte counts as zero, and its digits are replaced by padding below. Masking
			// with 255 keeps only the low byte of each input.
			int t_digit2=(t_byte1<<4|(t_byte2 & 255)>>4) & 63;
			int t_digit3=(t_byte2<<2|(t_byte3 & 255)>>6) & 63;
			int t_digit4=t_byte3 & 63;
			t_out[t_count]=m_ALPHABET.charAt(t_digit1);
			t_count+=1;
			t_out[t_count]=m_ALPHABET.charAt(t_digit2);
			t_count+=1;
			t_out[t_count]=m_ALPHABET.charAt(t_digit3);
			t_count+=1;
			t_out[t_count]=m_ALPHABET.charAt(t_digit4);
			t_count+=1;
		}
		// For example, 4 bytes leave remainder 1, so the last two of the 8 characters become '='
		// (code 61); remainder 2 replaces only the last one.
		int t_r=t_size%3;
		if(t_r==1){
			t_out[t_count-1]=61;
			t_out[t_count-2]=61;
		}else if(t_r==2){
			t_out[t_count-1]=61;
		}
		return bb_std_lang.fromChars(t_out);
	}
}
