/*
 * Callback that receives the puzzle data once a puzzle has finished loading.
 */
package com.valnomex.tower.premium;

interface c_IPuzzleManagerCallback{
	abstract void p_onPuzzleLoaded(c_PuzzleData data);
}
