/*
 * Plays puzzles through the touch interface by dragging across words it locates in the grid, then
 * checks coins, puzzle status, end-of-puzzle UI, level unlocking and what is restored after a
 * relaunch. findWord reads the puzzle's solve order and grid tiles to pick the drag ends, and
 * layout turns the letter grid into a string so grids can be compared across launches.
 */
package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** Jobs 10 and 15: solving puzzles, and what survives a relaunch. */
public class SolveTest extends GameTest {
	/**
	 * Casts whatever the current level scene's list holds at index to a level tile, so it needs a
	 * level scene on screen.
	 */
	static c_LevelTile level(int index) {
		return (c_LevelTile) scene(c_LevelScene.class).m_levelList.p_getTile(index);
	}


	/** Drags from the first to the last letter of the word laid last (it always lies in a line). */
	String findWord(c_PuzzleScene puzzle) {
		c_PuzzleData data = puzzle.m_currentPuzzle;
		// The word targeted is the id at the end of solveOrder, so repeated calls depend on how
		// the puzzle updates that list.
		int id = data.m_solveOrder.p_GetInt(data.m_solveOrder.p_Size() - 1);
		String word = data.m_wordList.p_Get2(id).m_word;
		c_Point first = null, last = null;
		for (c_GridTile[] row : puzzle.m_grid.m_tiles) {
			for (c_GridTile tile : row) {
				// Empty cells and letters of other words are skipped; the ends are letter index 0
				// and length minus one, for example indices 0 and 3 of a four-letter word.
				if (tile == null || tile.m_letterData.m_wordIndex != id) continue;
				if (tile.m_letterData.m_letterIndex == 0) first = center(tile);
				if (tile.m_letterData.m_letterIndex == word.length() - 1) last = center(tile);
			}
		}
		drag(first, last);
		// Waits at most 30 rounds of 5 frames, so 150 frames, stopping early once the grid unlocks
		// or the puzzle is solved.
		for (int i = 0; i < 30 && puzzle.m_grid.m_isLocked && !data.p_isSolved(); i++) frames(5);
		assertTrue(word, data.m_wordList.p_Get2(id).m_isSolved);
		return word;
	}

	static int coins() {
		return bb_.g_currencyManager.p_getBalance(0);
	}

	/**
	 * Each row becomes its letters, with '.' for an empty cell, followed by '/'; a 2x2 grid with
	 * one empty cell gives something like "AB/C./".
	 */
	static String layout(c_PuzzleData data) {
		StringBuilder s = new StringBuilder();
		for (c_LetterData[] row : data.m_grid) {
			for (c_LetterData cell : row) s.append(cell == null ? "." : cell.m_letter);
			s.append('/');
		}
		return s.toString();
	}

	@Test
	public void solvingEveryPuzzleOfALevelPaysShowsNextAndUnlocksTheNextLevel() {
		launch();
		openLevels("8"); // Japanese: a whole level played in a CJK language
		for (int p = 0; p < 4; p++) {
			assertTrue("level 1 stays locked until level 0 is complete", level(1).m_isLocked);
			c_PuzzleScene puzzle = openPuzzle(p);
			int before = coins();
			// Solves one word per pass, checking before each one that no Next button exists yet.
			while (!puzzle.m_currentPuzzle.p_isSolved()) {
				assertTrue("no Next button before the last word", puzzle.m_nextButton == null);
				findWord(puzzle);
			}
			// Gives the reward and end-of-puzzle effects time to run before the balance and UI are
			// read.
			frames(50);
			assertEquals(before + c_BonusManager.m_COINS_FOR_SOLVED_PUZZLE, coins());
			assertEquals(coins(), puzzle.m_headerArea.m_coinCounter.m_value);
			assertEquals(2, c_ProgressManager.m_getPuzzleStatus(puzzle.m_currentPuzzle.m_puzzleConfig.m_id));
			assertTrue(puzzle.m_nextButton.p_visible());
			assertTrue(puzzle.m_msgLabel.p_visible());
			assertTrue(Arrays.asList(c_UIText.m_bravoText[8]).contains(puzzle.m_msgLabel.m_text));
			for (int s = 0; s < 4; s++) assertTrue("stars", puzzle.m_starEmitters[s].m_emittedParticleCount > 0);
			// Next returns to the level scene, where the icon for puzzle p must show status 2.
			tap(puzzle.m_nextButton);
			assertNotNull(scene(c_LevelScene.class));
			assertEquals(2, level(0).m_puzzleIcons.p_Get2(p).m_status);
		}
		assertFalse(level(1).m_isLocked);
		assertTrue(level(0).m_isComplete);

		// Solved puzzles and the unlocked level are saved.
		relaunch();
		tap(scene(c_TitleScene.class).m_playButton);
		assertFalse(level(1).m_isLocked);
		assertEquals(2, level(0).m_puzzleIcons.p_Get2(3).m_status);
	}

	@Test
	public void coinsPuzzleProgressSoundAndLanguageSurviveRelaunch() {
		launch();
		openLevels("1");
		back();
		tap(scene(c_TitleScene.class).m_soundButton);
		tap(scene(c_TitleScene.class).m_playButton);
		c_PuzzleScene puzzle = openPuzzle(1);
		// Shuffling first makes the saved grid differ from a fresh one, so the layout comparison
		// after relaunch shows the shuffle was saved.
		tap(puzzle.m_shuffleButton);
		frames(40);
		String word = findWord(puzzle);
		String grid = layout(puzzle.m_currentPuzzle);
		int balance = coins();
		// Assumes a starting balance of 100; solving one word adds nothing, so only the shuffle
		// cost is taken off.
		assertEquals(100 - c_CurrencyManager.m_HINT_COST_SHUFFLE, balance);
		back();

		relaunch();
		assertNotNull("the language is remembered", scene(c_TitleScene.class));
		assertEquals(1, bb_director.g_uiLanguageId);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		tap(scene(c_TitleScene.class).m_playButton);
		assertEquals(balance, scene(c_LevelScene.class).m_headerArea.m_coinCounter.m_value);
		assertEquals("in progress", 1, level(0).m_puzzleIcons.p_Get2(1).m_status);
		puzzle = openPuzzle(1);
		assertTrue(puzzle.m_currentPuzzle.p_getWordData(word) == null);
		assertEquals(1, puzzle.m_wordArea.m_wordLabels.p_Size());
		// The shuffled grid must come back with the same letters in the same cells.
		assertEquals(grid, layout(puzzle.m_currentPuzzle));
	}
}
