/*
 * Drives puzzle play through real touches on a seeded layout, checking word removal and collapse,
 * extra and repeated words, the tutorial hand and where the rules text sits. find() scans the grid
 * for a straight run of letters that a predicate accepts and stores the run's screen ends in the
 * shared from/to fields, which the drags that follow read. line() and tileCount() read the grid's
 * tile array. These checks are repeated after a relaunch to prove that progress was saved.
 */
package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.util.function.Predicate;
import org.junit.Test;

/** Jobs 5, 6 and 16: playing a puzzle, extra and repeated words, the tutorial and its rules. */
public class PlayTest extends GameTest {
	/**
	 * Set only by find(), so a drag must come after a successful find; after a failed find they
	 * keep their old values.
	 */
	c_Point from, to;

	/** From the language list, title or level list, opens puzzle icon of level 0 in the given language. */
	c_PuzzleScene openPuzzle(String lang, int icon) {
		// The language is used only when the level list is not already open.
		if (scene(c_LevelScene.class) == null) openLevels(lang);
		bb_random.g_Seed = 5; // the same layout every run
		tap(((c_LevelTile) scene(c_LevelScene.class).m_levelList.p_getTile(0)).m_puzzleIcons.p_Get2(icon));
		// Sixty frames let the puzzle load and appear before the scene is read.
		frames(60);
		return scene(c_PuzzleScene.class);
	}

	void closeRules(c_PuzzleScene p) {
		tap(p.m_instructionsPopup.m_okButton);
		frames(20);
	}

	/** Letters from one tile to another along a row or column, or null where a cell is empty. */
	static String line(c_GridArea g, int r0, int c0, int r1, int c1) {
		String s = "";
		// Callers pass ends in one row or column, so stepping by signum lands exactly on the end;
		// for example (2,0) to (2,3) visits columns 0 to 3 and gives four letters.
		for (int r = r0, c = c0;; r += Integer.signum(r1 - r0), c += Integer.signum(c1 - c0)) {
			// One empty cell on the way rejects the whole run.
			if (g.m_tiles[r][c] == null) return null;
			s += g.m_tiles[r][c].m_letterData.m_letter;
			if (r == r1 && c == c1) return s;
		}
	}

	/** Finds a straight run of 2 to 5 tiles that the test accepts; sets from/to to its ends. */
	String find(c_GridArea g, Predicate<String> accept) {
		// The column count is taken from row 0.
		int rows = g.m_tiles.length, cols = g.m_tiles[0].length;
		for (int r0 = 0; r0 < rows; r0++) for (int c0 = 0; c0 < cols; c0++)
			for (int r1 = 0; r1 < rows; r1++) for (int c1 = 0; c1 < cols; c1++) {
				// d is the Manhattan distance between the ends.
				int d = Math.abs(r1 - r0) + Math.abs(c1 - c0);
				// Keeping ends that share a row or column with d from 1 to 4 gives runs of 2 to 5
				// tiles, in both directions, so reversed spellings are tried too; for example
				// (1,1) to (1,4) gives d = 3 and four tiles.
				if ((r0 != r1 && c0 != c1) || d < 1 || d > 4) continue;
				String s = line(g, r0, c0, r1, c1);
				// The first match in the order of start cell, then end cell, is taken.
				if (s != null && accept.test(s)) {
					from = center(g.m_tiles[r0][c0]);
					to = center(g.m_tiles[r1][c1]);
					return s;
				}
			}
		return null;
	}

	static boolean inPuzzle(String s) {
		return scene(c_PuzzleScene.class).m_currentPuzzle.p_getWordData(s) != null;
	}

	static int tileCount(c_GridArea g, boolean onlyHighlighted) {
		int n = 0;
		// A null entry is an empty cell; it never counts, and with onlyHighlighted only
		// highlighted tiles count.
		for (c_GridTile[] row : g.m_tiles) for (c_GridTile t : row) if (t != null && (t.m_isHighlighted || !onlyHighlighted)) n++;
		return n;
	}

	@Test
	public void dragAlongAWordRemovesItCollapsesAndSaves() {
		launch();
		c_PuzzleScene p = openPuzzle("0", 0);
		closeRules(p);
		c_GridArea g = p.m_grid;
		int tiles = tileCount(g, false);

		// With seed 5 the first two-letter run is not a puzzle word, so dragging it leaves the
		// tile count and found words unchanged.
		find(g, s -> s.length() == 2);
		drag(from, to);
		assertEquals(tiles, tileCount(g, false));
		assertEquals(0, p.m_wordArea.m_wordLabels.p_Size());

		String word = find(g, PlayTest::inPuzzle);
		// The drag is split into down and move so the highlight and the word label can be checked
		// before release.
		touch(MotionEvent.ACTION_DOWN, from.m_x, from.m_y);
		touch(MotionEvent.ACTION_MOVE, to.m_x, to.m_y);
		assertEquals(word, p.m_themeArea.m_wordLabel.m_text);
		assertTrue(p.m_themeArea.m_wordLabel.p_visible());
		assertEquals(word.length(), tileCount(g, true));
		touch(MotionEvent.ACTION_UP, to.m_x, to.m_y);
		frames(60);
		assertEquals(tiles - word.length(), tileCount(g, false));
		// After the collapse each tile must have a tile or the grid edge below it, and must sit at
		// its row's y.
		for (int r = 0; r < g.m_tiles.length; r++) {
			for (int c = 0; c < g.m_tiles[r].length; c++) {
				if (g.m_tiles[r][c] == null) continue;
				assertTrue("no gap below", r + 1 == g.m_tiles.length || g.m_tiles[r + 1][c] != null);
				assertEquals(g.p_row2y(r), g.m_tiles[r][c].p_y(), 0.5f);
			}
		}
		assertEquals(1, p.m_wordArea.m_wordLabels.p_Size());
		assertEquals(word, p.m_wordArea.m_wordLabels.p_Get2(0).m_lbl.m_text);

		relaunch();
		p = openPuzzle("0", 0);
		assertEquals(tiles - word.length(), tileCount(p.m_grid, false));
		assertEquals(word, p.m_wordArea.m_wordLabels.p_Get2(0).m_lbl.m_text);
	}

	@Test
	public void extraWordInEnglishAndRepeatedWordWithoutDictionary() {
		launch();
		c_PuzzleScene p = openPuzzle("0", 0);
		closeRules(p);
		c_GridArea g = p.m_grid;
		int tiles = tileCount(g, false);

		// With a dictionary a repeated non-word stays silent; a real word outside the puzzle shows.
		find(g, s -> s.length() == 2);
		// The same non-word is dragged twice to check that a dictionary language ignores a repeat.
		drag(from, to);
		drag(from, to);
		assertFalse(p.m_extraWordArea.p_visible());
		String extra = find(g, s -> s.length() > 2 && !inPuzzle(s) && c_DictionaryManager.m_isValidWord(s));
		drag(from, to);
		assertTrue(p.m_extraWordArea.p_visible());
		assertTrue(p.m_extraWordArea.m_lbl.m_text.contains(extra));
		assertEquals(tiles, tileCount(g, false));

		// German has no dictionary: the same wrong word twice in a row shows the banner.
		back();
		back();
		tap(scene(c_TitleScene.class).m_languageButton);
		p = openPuzzle("1", 0);
		closeRules(p);
		find(p.m_grid, s -> s.length() == 2);
		drag(from, to);
		assertFalse(p.m_extraWordArea.p_visible());
		drag(from, to);
		assertTrue(p.m_extraWordArea.p_visible());
	}

	@Test
	public void firstPuzzleShowsRulesOnceAndHandOverTheFirstWords() {
		launch();
		c_PuzzleScene p = openPuzzle("0", 0);
		assertTrue(p.m_instructionsPopup.p_visible());
		closeRules(p);
		c_GridArea g = p.m_grid;
		for (int i = 0; i < 3; i++) {
			assertTrue(g.m_tutorial.m_hand.p_visible());
			c_ArrayList14 path = g.m_tutorial.m_lastDragPath;
			// The hand's path points are turned back into grid indices: subtract the grid origin
			// and divide by the tile size, rounding, so y = topY + 2 * tileSize gives row 2.
			int r0 = Math.round((path.p_Get2(0).m_y - g.m_topY) / g.m_tileSize), c0 = Math.round((path.p_Get2(0).m_x - g.m_leftX) / g.m_tileSize);
			int r1 = Math.round((path.p_Get2(1).m_y - g.m_topY) / g.m_tileSize), c1 = Math.round((path.p_Get2(1).m_x - g.m_leftX) / g.m_tileSize);
			// The path's ends must spell a word of the puzzle.
			assertNotNull(p.m_currentPuzzle.p_getWordData(line(g, r0, c0, r1, c1)));
			drag(center(g.m_tiles[r0][c0]), center(g.m_tiles[r1][c1]));
			frames(60);
		}
		assertNull("the hand leaves after three words", g.m_tutorial);

		back();
		// A second puzzle shows neither the rules popup nor the hand.
		p = openPuzzle("0", 1);
		assertNull(p.m_instructionsPopup);
		assertNull(p.m_grid.m_tutorial);
	}

	@Test
	public void rulesTextSitsBetweenHeaderAndOkInEveryLanguage() {
		launch();
		// Language ids 0 to 9, the ten on the language list.
		for (int lang = 0; lang < 10; lang++) {
			if (lang > 0) {
				// Each later language needs a relaunch and the language button to pick a new
				// language through openPuzzle.
				relaunch();
				tap(scene(c_TitleScene.class).m_languageButton);
			}
			c_TextPopup rules = openPuzzle(String.valueOf(lang), 0).m_instructionsPopup;
			c_Label text = rules.m_textLabel;
			// A quarter of a text line stays free above and below the text.
			float margin = text.p_height() / text.m_lines.length * 0.25f;
			String where = "language " + lang + ": text " + text.p_top() + ".." + text.p_bottom()
					+ ", header bottom " + rules.m_headerBg.p_bottom() + ", OK top " + rules.m_okButton.p_top();
			assertTrue(where, text.p_top() >= rules.m_headerBg.p_bottom() + margin);
			assertTrue(where, text.p_bottom() <= rules.m_okButton.p_top() - margin);
		}
	}
}
