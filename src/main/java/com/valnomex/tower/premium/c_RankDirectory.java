/*
 * Answers rank and select queries over a bit string using a two-level count directory. p_rank adds
 * the cumulative count stored for the enclosing level-one section, the count stored for the
 * enclosing level-two block inside that section, and a direct count of data bits from that block's
 * start up to the queried position. p_getPos inverts p_rank by binary search, so it costs a
 * logarithmic number of rank calls.
 */
package com.valnomex.tower.premium;

class c_RankDirectory {
	c_BitString m_directory = null;
	c_BitString m_data = null;
	int m_l1Size = 0;
	int m_l2Size = 0;
	int m_l1Bits = 0;
	int m_l2Bits = 0;
	int m_sectionBits = 0;
	int m_numBits = 0;
	public final c_RankDirectory m_RankDirectory_new(String t_directoryString,String t_dataString,int t_numberOfBits,int t_l1IndexSize,int t_l2IndexSize){
		this.m_directory = new c_BitString().m_BitString_new(t_directoryString);
		this.m_data = new c_BitString().m_BitString_new(t_dataString);
		this.m_l1Size = t_l1IndexSize;
		this.m_l2Size = t_l2IndexSize;
		// Each field width is the ceiling of log2 of the largest count that level must hold; for
		// example, 1000 bits gives 10 bits per level-one entry.
		this.m_l1Bits = (int)(float)Math.ceil((float)Math.log((float)t_numberOfBits)/(float)Math.log(2.0));
		this.m_l2Bits = (int)(float)Math.ceil((float)Math.log((float)t_l1IndexSize)/(float)Math.log(2.0));
		// Each section record stores l1Size/l2Size−1 level-two counts followed by one level-one
		// count. The first block of a section needs no level-two entry because its count within
		// the section is zero.
		this.m_sectionBits = (this.m_l1Size/this.m_l2Size-1)*this.m_l2Bits+this.m_l1Bits;
		this.m_numBits = t_numberOfBits;
		return this;
	}
	public final c_RankDirectory m_RankDirectory_new2(){
		return this;
	}
	public final int p_rank(int t_bitValue,int t_endChar){
		if(t_bitValue==0){
			// The zeros up to and including endChar are the endChar+1 positions minus the ones.
			return t_endChar-this.p_rank(1,t_endChar)+1;
		}
		int t_rank=0;
		int t_index=t_endChar;
		int t_offset=0;
		if(t_index>=this.m_l1Size){
			int t_sectionNr=t_index/this.m_l1Size;
			t_offset=t_sectionNr*this.m_sectionBits;
			// The level-one count for a section sits at the end of the record before it, hence
			// offset minus l1Bits.
			t_rank+=this.m_directory.p_get(t_offset-this.m_l1Bits,this.m_l1Bits);
			t_index=t_index%this.m_l1Size;
		}
		if(t_index>=this.m_l2Size){
			int t_l2Index=t_index/this.m_l2Size;
			int t_level2Offset=t_offset+t_l2Index*this.m_l2Bits;
			t_rank+=this.m_directory.p_get(t_level2Offset-this.m_l2Bits,this.m_l2Bits);
		}
		// Counts from the start of the level-two block through endChar inclusive, so endChar 70
		// with l2Size 32 counts 7 bits starting at 64.
		t_rank+=this.m_data.p_count(t_endChar-t_endChar%this.m_l2Size,t_endChar%this.m_l2Size+1);
		return t_rank;
	}
	public final int p_getPos(int t_bitValue,int t_nthBit){
		int t_low=-1;
		int t_high=this.m_numBits;
		int t_resultIndex=-1;
		while(t_high-t_low>1){
			// Finds the lowest index whose rank equals nthBit, because a match keeps narrowing to
			// the left. For bits 0110, getPos(1,2) returns 2. It returns -1 when no index has that
			// rank.
			int t_midIndex=(t_high+t_low)/2;
			int t_midRank=this.p_rank(t_bitValue,t_midIndex);
			if(t_midRank==t_nthBit){
				t_resultIndex=t_midIndex;
				t_high=t_midIndex;
			}else{
				if(t_midRank<t_nthBit){
					t_low=t_midIndex;
				}else{
					t_high=t_midIndex;
				}
			}
		}
		return t_resultIndex;
	}
}
