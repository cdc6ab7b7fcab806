/*
 * Reads bit fields from a string treated as a run of 6-bit units, one per character as returned by
 * c_FTConsts.m_ORD. p_get extracts bit_count bits starting at any bit offset and spans characters
 * when needed. p_count adds up set bits over a range in 8-bit chunks through the m_BitsInByte
 * table.
 */
package com.valnomex.tower.premium;

class c_BitString{
	String m_bytes="";
	int m_length=0;
	static int[] m_MaskTop;
	static int[] m_BitsInByte;
	
	public final c_BitString m_BitString_new(String t_byte_str){
		m_bytes=t_byte_str;
		// Each character holds six bits, so a 4-character string holds 24 bits.
		m_length=t_byte_str.length()*6;
		return this;
	}
	public final int p_get(int t_start,int t_bit_count){
		int t_read_pos=t_start%6;
		// Example of the single-character case: start 8 with count 3 reads character 1 at bit 2,
		// masks it with m_MaskTop[2], and shifts right by 6-2-3 = 1.
		if(t_read_pos+t_bit_count<=6){
			int t_bytes_pos=t_start/6;
			int t_code=c_FTConsts.m_ORD(bb_std_lang.slice(m_bytes,t_bytes_pos,t_bytes_pos+1))&m_MaskTop[t_read_pos];
			int t_right_shift=6-t_read_pos-t_bit_count;
			return t_code>>t_right_shift;
		}else{
			int t_offset=t_start;
			int t_bytes_pos=t_offset/6;
			int t_code=c_FTConsts.m_ORD(bb_std_lang.slice(m_bytes,t_bytes_pos,t_bytes_pos+1))&m_MaskTop[t_read_pos];
			t_offset+=6-t_read_pos;
			int t_remaining_bits=t_bit_count-(6-t_read_pos);
			// Example: start 4 with count 10 takes 2 bits from character 0. That leaves 8 bits, so
			// the loop takes character 1 whole and the tail then takes the top 2 bits of character
			// 2.
			while(t_remaining_bits>=6){
				t_bytes_pos=t_offset/6;
				t_code=t_code<<6|c_FTConsts.m_ORD(bb_std_lang.slice(m_bytes,t_bytes_pos,t_bytes_pos+1));
				t_offset+=6;
				t_remaining_bits-=6;
			}
			if(t_remaining_bits>0){
				t_bytes_pos=t_offset/6;
				t_code=t_code<<t_remaining_bits|c_FTConsts.m_ORD(bb_std_lang.slice(m_bytes,t_bytes_pos,t_bytes_pos+1))>>6-t_remaining_bits;
			}
			return t_code;
		}
	}
	public final int p_count(int t_pos,int t_bit_count){
		int t_bit_sum=0;
		while(t_bit_count>=8){
			t_bit_sum+=m_BitsInByte[p_get(t_pos,8)];
			t_pos+=8;
			t_bit_count-=8;
		}
		// The final chunk holds the leftover bits, fewer than 8.
		t_bit_sum+=m_BitsInByte[p_get(t_pos,t_bit_count)];
		return t_bit_sum;
	}
	public final c_BitString m_BitString_new2(){
		return this;
	}
}
