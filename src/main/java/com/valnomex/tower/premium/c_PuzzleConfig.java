package com.valnomex.tower.premium;

/**
 * Holder describing one puzzle. Its id keys the puzzle's progress entries.
 */
class c_PuzzleConfig{
	String m_id="";
	int m_levelIndex=0;
	int m_puzzleIndex=0;
	int m_tokens=0;
	boolean m_isLocal=false;
	public final c_PuzzleConfig m_PuzzleConfig_new(){
		return this;
	}
}
