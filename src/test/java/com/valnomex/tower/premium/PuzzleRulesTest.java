/*
 * Checks rules of c_PuzzleData without the scenes. It covers reading encoded puzzle text per UI
 * language, shuffling, the order in which hints pick letters, and saving, loading and restarting
 * progress. puzzle() encodes plain text the way the game's files are stored and builds a puzzle
 * from it. layout() flattens the grid and solve order into one string that asserts can compare.
 * grid() lays out cells by hand so that hint positions are known.
 */
package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Rules of c_PuzzleData the puzzle jobs (5, 7, 8, 9, 11, 15) rest on. */
public class PuzzleRulesTest extends GameTest {
	/** A puzzle read from text encoded as the game's puzzle files are. */
	static c_PuzzleData puzzle(String id, String text) {
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		int[] u = new int[b.length];
		// Java bytes are signed, so masking gives 0 to 255; for example byte -48 becomes 208.
		for (int i = 0; i < b.length; i++) u[i] = b[i] & 255;
		c_PuzzleConfig config = new c_PuzzleConfig().m_PuzzleConfig_new();
		config.m_id = id;
		// The bytes are XORed with the SKU prefix and then Base64-encoded, and c_PuzzleData is
		// built from that string.
		String file = c_Base64.m_encode(c_XORCipher.m_encode(u, bb_.g_currencyManager.p_SKUPrefix()));
		return new c_PuzzleData().m_PuzzleData_new2(config, id, file);
	}

	static String words(c_PuzzleData p) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < p.m_wordList.p_Size(); i++) {
			// Each word's id must equal its place in the list.
			assertEquals(i, p.m_wordList.p_Get2(i).m_id);
			s.append(i > 0 ? "," : "").append(p.m_wordList.p_Get2(i).m_word);
		}
		return s.toString();
	}

	/** Cells as "word.letter", rows split by "/", then the solve order. */
	static String layout(c_PuzzleData p) {
		StringBuilder s = new StringBuilder();
		for (c_LetterData[] row : p.m_grid) {
			// A cell prints as word index, dot, letter index and letter, such as " 1.0D"; an empty
			// cell prints " -".
			for (c_LetterData c : row) s.append(' ').append(c == null ? "-" : c.m_wordIndex + "." + c.m_letterIndex + c.m_letter);
			s.append('/');
		}
		// The solve order follows the last '/', each id ending with a comma, such as "0,1,".
		for (int i = 0; i < p.m_solveOrder.p_Size(); i++) s.append(p.m_solveOrder.p_GetInt(i)).append(',');
		return s.toString();
	}

	/** Lays the grid by hand: each cell "wl" (word, letter index) or "..". */
	static void grid(c_PuzzleData p, int[] solveOrder, String... rows) {
		p.m_grid = new c_LetterData[rows.length][];
		for (int r = 0; r < rows.length; r++) {
			String[] cells = rows[r].split(" ");
			p.m_grid[r] = new c_LetterData[cells.length];
			for (int c = 0; c < cells.length; c++) {
				if (cells[c].equals("..")) continue;
				// Only single-digit indices are read: "12" means word 1, letter 2.
				int w = cells[c].charAt(0) - '0', l = cells[c].charAt(1) - '0';
				// The cell's letter is taken from its word at that letter index.
				p.m_grid[r][c] = new c_LetterData().m_LetterData_new(w, l, p.m_wordList.p_Get2(w).m_word.substring(l, l + 1));
			}
		}
		p.m_solveOrder = new c_IntArrayList().m_IntArrayList_new();
		for (int id : solveOrder) p.m_solveOrder.p_AddInt(id);
	}

	static int hint(c_PuzzleData p, String expect) {
		c_PointInt pos = new c_PointInt().m_PointInt_new();
		int res = p.p_fillNextHintLetterPos(pos);
		// x is the column and y the row, so the expected string is "column,rowLetter".
		if (expect != null) assertEquals(expect, pos.m_x + "," + pos.m_y + p.m_grid[pos.m_y][pos.m_x].m_letter);
		return res;
	}

	@Test
	public void encodedTextGivesClueAndWordsOfTheUiLanguage() {
		launch();
		String text = "[d] Tiere\n[e] Animals\ncat, dog\n\n [R] Животные \n кот , , лиса,ёж\n[c] 动物\n猫,狗\n";
		int[] langs = {0, 2, 7, 1, 3};
		// Language 0 reads the [e] section, 2 the [R] one and 7 the [c] one; language 1 gets the
		// [d] clue with no words because no word line follows it, and 3 matches no section. Words
		// come back upper-cased and trimmed, with empty entries dropped.
		String[] expect = {"Animals|CAT,DOG", "Животные|КОТ,ЛИСА,ЁЖ", "动物|猫,狗", "Tiere|", "|"};
		for (int i = 0; i < langs.length; i++) {
			c_ProgressManager.m_setLanguage(langs[i]);
			c_PuzzleData p = puzzle("t", text);
			assertEquals(expect[i], p.m_clue + "|" + words(p));
			assertEquals(0, p.m_status);
		}
	}

	@Test
	public void shuffleKeepsEveryUnsolvedLetterOnceStackedInsideTheGrid() {
		launch();
		c_ProgressManager.m_setLanguage(0);
		c_PuzzleData p = puzzle("s", "[e] x\nalpha, be, gamma, delta, eta, theta, iota, mu, extraordinarily\n");
		// 15 equals the letter count of "extraordinarily", the longest word.
		assertEquals(15, p.m_maxRows);
		for (int n = 0; n < 60; n++) {
			// Word 3 is solved halfway, so the last 30 shuffles must leave its letters out.
			if (n == 30) p.p_markAsSolved(p.m_wordList.p_Get2(3));
			p.p_shuffle();
			assertTrue(p.p_rows() + "x" + p.p_cols(), p.p_rows() <= p.m_maxRows && p.p_cols() <= p.m_maxCols);
			// A leading comma puts every id between commas, so "," + w + "," matches whole ids
			// only.
			String grid = layout(p), order = "," + grid.substring(grid.lastIndexOf('/') + 1);
			int letters = 0;
			for (int w = 0; w < p.m_wordList.p_Size(); w++) {
				c_WordData word = p.m_wordList.p_Get2(w);
				// An unsolved word appears once in the solve order; for a solved word both
				// searches give -1.
				assertEquals(word.m_isSolved ? -1 : order.indexOf("," + w + ","), order.lastIndexOf("," + w + ","));
				assertEquals(word.m_isSolved, order.indexOf("," + w + ",") < 0);
				for (int l = 0; l < word.m_word.length() && !word.m_isSolved; l++, letters++) {
					String cell = " " + w + "." + l + word.m_word.charAt(l);
					// Each letter of an unsolved word must sit in exactly one cell.
					assertTrue(cell, grid.indexOf(cell) >= 0 && grid.indexOf(cell) == grid.lastIndexOf(cell));
				}
			}
			for (int c = 0; c < p.p_cols(); c++) {
				int count = p.p_getLetterCountInCol(c);
				for (int r = 0; r < p.p_rows(); r++) {
					// Cells in a column are filled only in its bottom count rows; with 5 rows and
					// a count of 2, rows 3 and 4 hold letters.
					assertEquals("no gaps, letters at the bottom", r >= p.p_rows() - count, p.m_grid[r][c] != null);
					if (p.m_grid[r][c] != null) letters--;
				}
			}
			// letters is raised once per expected letter and lowered once per filled cell, so zero
			// means no extra and no missing cells.
			assertEquals(0, letters);
		}
	}

	@Test
	public void hintsGoLastPlacedWordFirstAlongItsLineOrASpelledCopy() {
		launch();
		c_ProgressManager.m_setLanguage(0);
		c_PuzzleData p = puzzle("h", "[e] x\ncat, dog\n");
		// DOG down column 0, CAT backwards on the bottom row.
		grid(p, new int[] {0, 1}, "10 .. .. ..", "11 .. .. ..", "12 02 01 00");
		// Solve order {0, 1} makes DOG the last placed word, so its top letter comes first.
		assertEquals(1, hint(p, "0,0D"));
		p.p_increaseRevealCount(1);
		assertEquals(1, hint(p, "0,1O"));
		// Four more reveals stop at 3, DOG's length.
		for (int i = 0; i < 4; i++) p.p_increaseRevealCount(1);
		assertEquals(3, p.m_wordList.p_Get2(1).m_revealedLetterCount);
		// As asserted here, 1 means a letter was found, 2 means the word is fully revealed, and 0
		// means no moves.
		assertEquals("a fully revealed word stops the search", 2, hint(p, null));
		p.p_markAsSolved(p.m_wordList.p_Get2(1));
		// CAT runs backwards, so its first letter is in column 3 of row 2.
		assertEquals(1, hint(p, "3,2C"));
		p.p_increaseRevealCount(0);
		assertEquals(1, hint(p, "2,2A"));

		// Both words scattered; CAT is still spelled along the top row, ACT nowhere.
		p = puzzle("h", "[e] x\ncat, act\n");
		// ACT is the last placed word but is spelled nowhere, so the hint falls back to CAT,
		// spelled along the top row.
		grid(p, new int[] {0, 1}, "00 10 02", "11 01 12");
		assertEquals(1, hint(p, "0,0C"));
		p.p_increaseRevealCount(0);
		p.p_increaseRevealCount(0);
		// After two reveals of CAT the next letter is T at the top row's end.
		assertEquals(1, hint(p, "2,0T"));
		p.p_markAsSolved(p.m_wordList.p_Get2(0));
		assertEquals("no moves", 0, hint(p, null));
	}

	@Test
	public void savedProgressLoadsBackAndRestartGivesTheFirstLayout() {
		launch();
		c_ProgressManager.m_setLanguage(0);
		String text = "[e] Fruit\nfig, kiwi, lime, pear, plum\n";
		c_PuzzleData p = puzzle("s1", text);
		p.m_status = 1;
		p.p_shuffle();
		// Saving with both flags true also stores the opening layout that restart returns to.
		p.p_saveState(true, true);
		String open = layout(p);
		c_WordData fig = p.p_getWordData("FIG");
		p.p_markAsSolved(fig);
		for (c_LetterData[] row : p.m_grid) {
			// FIG's cells are removed by hand, so the saved grid lacks them.
			for (int c = 0; c < row.length; c++) if (row[c] != null && row[c].m_wordIndex == fig.m_id) row[c] = null;
		}
		p.p_increaseRevealCount(1);
		p.m_isClueRevealed = true;
		// A save with the second flag false keeps the stored opening layout.
		p.p_saveState(true, false);
		String current = layout(p);
		assertEquals(1, c_ProgressManager.m_getPuzzleStatus("s1"));

		relaunch();
		c_PuzzleData q = puzzle("s1", text);
		assertEquals(1, q.m_status);
		assertEquals(current, layout(q));
		assertTrue(q.m_wordList.p_Get2(0).m_isSolved);
		// A solved word is no longer found by its text.
		assertNull(q.p_getWordData("FIG"));
		assertEquals(1, q.m_wordList.p_Get2(1).m_revealedLetterCount);
		assertTrue(q.m_isClueRevealed);

		q.p_restart();
		// A restart brings back the opening layout and clears solved words and reveal counts.
		assertEquals(open, layout(q));
		assertEquals(0, q.p_getSolvedCount2());
		assertEquals(0, q.m_wordList.p_Get2(1).m_revealedLetterCount);

		// A shuffle that overwrites the first layout is what a later restart returns to.
		q.p_shuffle();
		q.p_saveState(true, true);
		String reshuffled = layout(q);
		q.p_restart();
		assertEquals(reshuffled, layout(q));

		for (int i = 0; i < q.m_wordList.p_Size(); i++) q.p_markAsSolved(q.m_wordList.p_Get2(i));
		q.p_saveState(true, false);
		// Once every word is solved, the save sets status 2 and drops the stored progress.
		assertEquals(2, c_ProgressManager.m_getPuzzleStatus("s1"));
		assertNull(c_ProgressManager.m_getPuzzleProgressData("s1"));
		assertEquals(2, puzzle("s1", text).m_status);
	}
}
