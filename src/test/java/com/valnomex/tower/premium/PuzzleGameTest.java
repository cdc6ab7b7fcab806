package com.valnomex.tower.premium;

/** Opens puzzles of level 0 from the level list, in English. */
public abstract class PuzzleGameTest extends GameTest {
	void openLevelList() {
		if (controller == null) launch();
		openLevels("0");
	}

	/** Plays puzzle 0 once so that the rules popup and the hand are over, then opens the given one. */
	c_PuzzleScene openPuzzleAfterTutorial(int icon) {
		openLevelList();
		openPuzzle(0);
		back();
		return openPuzzle(icon);
	}
}
