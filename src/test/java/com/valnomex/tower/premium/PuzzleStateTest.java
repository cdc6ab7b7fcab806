package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 9 and 11: revealing the theme, and the no-moves popup. */
public class PuzzleStateTest extends PuzzleGameTest {
	@Test
	public void tapOnThemeAreaRevealsClueAndItStaysRevealed() {
		openLevelList();
		c_PuzzleScene p = openPuzzle(0);
		c_Label clue = p.m_themeArea.m_themeLabel;
		assertFalse(clue.p_visible());
		tap(p.m_themeArea);
		assertTrue(clue.p_visible());
		assertEquals("Animals", clue.m_text);

		relaunch();
		openLevelList();
		clue = openPuzzle(0).m_themeArea.m_themeLabel;
		assertTrue(clue.p_visible());
		assertEquals("Animals", clue.m_text);
	}

	@Test
	public void noMovesPopupShowsAndItsOkRestartsFromFirstLayout() {
		openLevelList();
		openPuzzle(0);
		c_JSONObject progress = c_ProgressManager.m_getPuzzleProgressData("1");
		String first = progress.p_GetItem("o").p_ToJSONString();
		// Left: CAT in line on the bottom row; D O above C A, and G after T, so DOG falls apart once CAT goes.
		progress.p_AddItem("c", c_JSONData.m_ReadJSON("{\"gw\":4,\"gh\":2,\"so\":\"1,0\",\"w0\":{\"p\":0},\"w1\":{\"p\":0},"
				+ "\"c0_0\":{\"w\":1,\"l\":0},\"c0_1\":{\"w\":1,\"l\":1},\"c1_3\":{\"w\":1,\"l\":2},"
				+ "\"c1_0\":{\"w\":0,\"l\":0},\"c1_1\":{\"w\":0,\"l\":1},\"c1_2\":{\"w\":0,\"l\":2}}"));
		c_ProgressManager.m_saveData();
		relaunch();
		openLevelList();
		c_PuzzleScene p = openPuzzle(0);
		assertNull(p.m_noSolutionPopup);
		drag(center(p.m_grid.m_tiles[1][0]), center(p.m_grid.m_tiles[1][2]));
		frames(20);
		assertTrue(p.m_noSolutionPopup.p_visible());
		assertTrue(p.m_grid.m_isLocked);

		// The state is saved, so reopening the puzzle shows the popup at once.
		relaunch();
		openLevelList();
		p = openPuzzle(0);
		assertTrue(p.m_noSolutionPopup.p_visible());
		tap(p.m_noSolutionPopup.m_okButton);
		frames(20);
		assertFalse(p.m_noSolutionPopup.p_visible());
		assertFalse(p.m_grid.m_isLocked);
		assertEquals(0, p.m_currentPuzzle.p_getSolvedCount2());
		assertEquals(first, p.m_currentPuzzle.p_sectionToJSON(true).p_ToJSONString());
		assertEquals(15, p.m_grid.m_children.p_Size());
	}
}
