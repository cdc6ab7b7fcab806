/*
 * Holds one letter with the index of its word and its position in that word; m_LetterData_new2
 * keeps the defaults 0, 0 and "".
 */
package com.valnomex.tower.premium;

class c_LetterData{
	int m_wordIndex=0;
	int m_letterIndex=0;
	String m_letter="";
	public final c_LetterData m_LetterData_new(int t_wordIndex,int t_letterIndex,String t_letter){
		this.m_wordIndex=t_wordIndex;
		this.m_letterIndex=t_letterIndex;
		this.m_letter=t_letter;
		return this;
	}
	public final c_LetterData m_LetterData_new2(){
		return this;
	}
}
