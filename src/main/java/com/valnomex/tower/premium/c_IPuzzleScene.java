/*
 * Callbacks a puzzle scene implements to react to solved, extra and repeated words, grid highlight
 * and collapse events, and area locking.
 */
package com.valnomex.tower.premium;

interface c_IPuzzleScene{
	abstract void p_lockPuzzleAreas(boolean locked);
	abstract void p_onExtraWord(String word);
	abstract void p_onGridCollapseFinished();
	abstract void p_onGridHighlightUpdate(String word);
	abstract void p_onRepeatedWord(String word);
	abstract void p_onWordSolved(c_WordData wordData);
}
