/*
 * Holds one puzzle word with its id, puzzle id, solved flag and count of revealed letters; a word
 * containing a space prints an error but is still kept.
 */
package com.valnomex.tower.premium;

class c_WordData{
	boolean m_isSolved=false;
	String m_word="";
	int m_id=0;
	String m_puzzleId="";
	int m_revealedLetterCount=0;
	public final c_WordData m_WordData_new(int p_id,String p_puzzleId,String p_word) {
		m_id=p_id;
		m_puzzleId=p_puzzleId;
		m_word=p_word;
		if(m_word.indexOf(" ")!=-1){
			bb_std_lang.print("ERROR: space found in word ["+m_word+"], puzzle id "+m_puzzleId);
		}
		return this;
	}
	public final void p_clearSolvedStatus() {
		m_isSolved=false;
		m_revealedLetterCount=0;
	}
	public final c_WordData m_WordData_new2() {
		return this;
	}
}
