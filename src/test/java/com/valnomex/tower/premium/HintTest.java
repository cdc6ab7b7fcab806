/*
 * Plays puzzles through the hint and shuffle buttons and checks what each costs, which tiles a
 * hint marks and how the grid is laid afterwards. Both buttons act on the word laid last, the
 * final entry of the solve order. markedTiles counts hint marks and checks that each is a revealed
 * letter of that word. solveLastWord drags from the word's first letter tile to its last. The
 * assertions assume a start of 100 coins, 25 per hint and 10 per shuffle.
 */
package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 7, 8, 12 and 15: the hint and shuffle buttons, their price, bought letters after reopening, and replaying a solved puzzle. */
public class HintTest extends PuzzleGameTest {
	static c_WordData lastLaidWord(c_PuzzleData data) {
		return data.m_wordList.p_Get2(data.m_solveOrder.p_GetInt(data.m_solveOrder.p_Size() - 1));
	}

	/** Counts the marked tiles; each must be one of the word's revealed letters. */
	static int markedTiles(c_GridArea grid, c_WordData word) {
		int n = 0;
		for (c_GridTile[] row : grid.m_tiles) {
			for (c_GridTile t : row) {
				if (t != null && t.m_isHint) {
					assertEquals(word.m_id, t.m_letterData.m_wordIndex);
					// Revealed letters form a prefix of the word: their indexes are below the
					// revealed count.
					assertTrue(t.m_letterData.m_letterIndex < word.m_revealedLetterCount);
					n++;
				}
			}
		}
		return n;
	}

	/** Drags over the word laid last, which always lies whole in one line. */
	void solveLastWord(c_PuzzleScene p) {
		c_WordData word = lastLaidWord(p.m_currentPuzzle);
		c_Point first = null, last = null;
		for (int r = 0; r < p.m_currentPuzzle.p_rows(); r++) {
			for (int c = 0; c < p.m_currentPuzzle.p_cols(); c++) {
				c_LetterData l = p.m_currentPuzzle.m_grid[r][c];
				// The data grid and the tile grid share indexes, so a letter's cell gives its
				// tile's centre on screen.
				if (l != null && l.m_wordIndex == word.m_id && l.m_letterIndex == 0) first = center(p.m_grid.m_tiles[r][c]);
				if (l != null && l.m_wordIndex == word.m_id && l.m_letterIndex == word.m_word.length() - 1) last = center(p.m_grid.m_tiles[r][c]);
			}
		}
		drag(first, last);
		frames(40);
		assertTrue(word.m_isSolved);
	}

	@Test
	public void hintMarksNextLetterForCoinsOnlyWhenAffordable() {
		c_PuzzleScene p = openPuzzleAfterTutorial(0);
		c_WordData word = lastLaidWord(p.m_currentPuzzle);
		// Each of three hints reveals one letter and brings the balance from 100 down to 75, 50
		// and then 25.
		for (int i = 1; i <= 3; i++) {
			tap(p.m_helpButton);
			assertEquals(i, word.m_revealedLetterCount);
			assertEquals(i, markedTiles(p.m_grid, word));
			assertEquals(100 - 25 * i, p.m_headerArea.m_coinCounter.m_value);
		}
		// The word is fully shown: no further letter, nothing charged.
		tap(p.m_helpButton);
		assertEquals(25, bb_.g_currencyManager.p_getBalance(0));
		// After a shuffle (25 -> 15) a letter could be shown again, but 15 coins are too few.
		tap(p.m_shuffleButton);
		// The shuffle lays a new last word with nothing revealed; a hint costs 25, more than the
		// 15 left.
		word = lastLaidWord(p.m_currentPuzzle);
		tap(p.m_helpButton);
		assertEquals(0, word.m_revealedLetterCount);
		assertEquals(0, markedTiles(p.m_grid, word));
		assertEquals(15, p.m_headerArea.m_coinCounter.m_value);
		assertEquals(15, bb_.g_currencyManager.p_getBalance(0));
	}

	@Test
	public void shuffleLaysRemainingLettersAnewForCoinsOnlyWhenAffordable() {
		c_PuzzleScene p = openPuzzleAfterTutorial(0);
		c_WordData solved = lastLaidWord(p.m_currentPuzzle);
		solveLastWord(p);
		// Ten shuffles at 10 each spend all 100 coins, and each one builds a new tile array.
		for (int i = 1; i <= 10; i++) {
			c_GridTile[][] before = p.m_grid.m_tiles;
			tap(p.m_shuffleButton);
			assertNotSame(before, p.m_grid.m_tiles);
			assertEquals(100 - 10 * i, p.m_headerArea.m_coinCounter.m_value);
		}
		int letters = 0;
		for (c_GridTile[] row : p.m_grid.m_tiles) {
			for (c_GridTile t : row) {
				if (t != null) {
					assertTrue(t.m_letterData.m_wordIndex != solved.m_id);
					letters++;
				}
			}
		}
		// The solved word's letters are gone from the grid and 12 letters remain.
		assertEquals(12, letters);
		c_GridTile[][] before = p.m_grid.m_tiles;
		tap(p.m_shuffleButton);
		// At 0 coins the shuffle leaves the same tile array in place.
		assertSame(before, p.m_grid.m_tiles);
		assertEquals(0, bb_.g_currencyManager.p_getBalance(0));
	}

	@Test
	public void shuffleWithOneWordLeftKeepsTheGridSizeAndPlayGoesOn() {
		c_PuzzleScene p = openPuzzleAfterTutorial(0);
		while (p.m_currentPuzzle.m_solveOrder.p_Size() > 1) solveLastWord(p);
		int rows = p.m_currentPuzzle.p_rows(), cols = p.m_currentPuzzle.p_cols();
		tap(p.m_shuffleButton);
		assertEquals(rows, p.m_currentPuzzle.p_rows());
		assertEquals(cols, p.m_currentPuzzle.p_cols());
		solveLastWord(p);
	}

	@Test
	public void reopenedPuzzleMarksTheLettersBoughtBefore() {
		c_PuzzleScene p = openPuzzleAfterTutorial(1);
		tap(p.m_helpButton);
		back();
		p = openPuzzle(1);
		// The letter bought before leaving is marked again when the puzzle reopens.
		assertEquals(1, markedTiles(p.m_grid, lastLaidWord(p.m_currentPuzzle)));
	}

	/**
	 * Puzzle 3 (ARM, LEG, EYE, NOSE) as after EYE was found on the E of NOSE: N, O and S run down the
	 * middle column onto LEG's E, so NOSE, the next word to hint, is spelled with another word's letter.
	 * Cells are word and letter index.
	 */
	c_PuzzleData layNoseOnLegsE(c_PuzzleScene p) {
		String[] rows = {"-- 01 --", "-- 20 --", "-- 30 --", "-- 31 --", "00 32 02", "12 11 10"};
		c_PuzzleData d = p.m_currentPuzzle;
		assertEquals("nose", d.m_wordList.p_Get2(3).m_word.toLowerCase());
		d.m_grid = new c_LetterData[6][3];
		for (int r = 0; r < 6; r++) {
			String[] cells = rows[r].split(" ");
			for (int c = 0; c < 3; c++) {
				if (cells[c].equals("--")) continue;
				// The first digit is the word index and the second the letter index; the letter is
				// taken from that word's text.
				int w = cells[c].charAt(0) - '0', l = cells[c].charAt(1) - '0';
				d.m_grid[r][c] = new c_LetterData().m_LetterData_new(w, l, d.m_wordList.p_Get2(w).m_word.substring(l, l + 1));
			}
		}
		d.m_solveOrder = new c_IntArrayList().m_IntArrayList_new();
		// All four words go in index order, so NOSE, index 3, is the last laid and the one that
		// gets hinted.
		for (int w = 0; w < 4; w++) d.m_solveOrder.p_Add7(new c_IntObject().m_IntObject_new(w));
		d.p_markAsSolved(d.m_wordList.p_Get2(2));
		d.p_resetAllRevealedLetters();
		return d;
	}

	@Test
	public void hintOnAWordSpelledWithAnotherWordsLetterCountsForTheHintedWord() {
		c_PuzzleScene p = openPuzzleAfterTutorial(2);
		c_PuzzleData d = layNoseOnLegsE(p);
		p.m_grid.p_initWith2(d, false, false);
		for (int i = 1; i <= 4; i++) {
			tap(p.m_helpButton);
			assertEquals(i, d.m_wordList.p_Get2(3).m_revealedLetterCount);
			// The hints mark rows 2 to 5 of the middle column; the fourth is LEG's E and still
			// counts for NOSE.
			assertTrue(p.m_grid.m_tiles[i + 1][1].m_isHint);
			assertEquals(100 - 25 * i, bb_.g_currencyManager.p_getBalance(0));
		}
		tap(p.m_helpButton);
		assertEquals(0, bb_.g_currencyManager.p_getBalance(0));
		// With 0 coins a fifth tap does nothing, and LEG has no letter revealed.
		assertEquals(0, d.m_wordList.p_Get2(1).m_revealedLetterCount);

		layNoseOnLegsE(p);
		// Initialising with the last flag set makes the grid's tutorial record a drag path, which
		// must run from NOSE's N at row 2 to LEG's E at row 5.
		p.m_grid.p_initWith2(d, false, true);
		c_ArrayList14 path = p.m_grid.m_tutorial.m_lastDragPath;
		assertEquals(p.m_grid.m_tiles[2][1].p_y(), path.p_Get2(0).m_y, 0);
		assertEquals(p.m_grid.m_tiles[5][1].p_y(), path.p_Get2(1).m_y, 0);
	}

	@Test
	public void solvedPuzzleReplaysWithFreeHintsAndSavesNothing() {
		launch();
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(0));
		c_ProgressManager.m_markPuzzleAsSolved("1");
		// Takes the balance from 100 to 0, and keeps the saved progress as JSON to compare at the
		// end.
		bb_.g_currencyManager.p_addToBalance(0, -100);
		String saved = c_ProgressManager.m_data.p_ToJSONString();

		c_PuzzleScene p = openPuzzleAfterTutorial(0);
		// Opening index 0 after puzzle "1" is marked solved gives a replay.
		assertTrue(p.m_isReplay);
		// With 0 coins the hint still marks a letter and the shuffle still lays a new grid.
		tap(p.m_helpButton);
		assertEquals(1, markedTiles(p.m_grid, lastLaidWord(p.m_currentPuzzle)));
		c_GridTile[][] before = p.m_grid.m_tiles;
		tap(p.m_shuffleButton);
		assertNotSame(before, p.m_grid.m_tiles);
		solveLastWord(p);
		tap(p.m_themeArea);
		assertTrue(p.m_themeArea.m_themeLabel.p_visible());
		assertEquals(0, p.m_headerArea.m_coinCounter.m_value);
		// Solving and tapping the theme area leave the balance at 0 and the saved progress
		// unchanged.
		assertEquals(saved, c_ProgressManager.m_data.p_ToJSONString());
	}
}
