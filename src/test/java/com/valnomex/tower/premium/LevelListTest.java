package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 4: the level list. */
public class LevelListTest extends GameTest {
	c_LevelScene openLevels() {
		if (scene(c_LanguageScene.class) != null) tap(scene(c_LanguageScene.class).m_buttons.p_Get2(0));
		tap(scene(c_TitleScene.class).m_playButton);
		return scene(c_LevelScene.class);
	}

	static c_LevelTile tile(c_LevelScene s, int i) {
		return (c_LevelTile) s.m_levelList.p_getTile(i);
	}

	static void assertHandAt(c_LevelTile tile, c_PuzzleIcon icon) {
		assertTrue(tile.m_tutorial.m_hand.p_visible());
		assertEquals(icon.p_centerX(), tile.m_tutorial.m_lastTapPos.m_x, 0.01f);
		assertEquals(icon.p_centerY(), tile.m_tutorial.m_lastTapPos.m_y, 0.01f);
	}

	/** On a wide screen the three levels are taller than the list, so it can scroll. */
	@Test
	@Config(qualifiers = "w640dp-h360dp")
	public void listScrollsLocksShowsStateAndOpensPuzzle() {
		launch();
		c_LevelScene levels = openLevels();
		c_LevelTile first = tile(levels, 0), second = tile(levels, 1);
		assertFalse(first.m_isLocked);
		assertTrue(second.m_isLocked);
		c_PuzzleIcon locked = second.m_puzzleIcons.p_Get2(0);
		assertEquals(0.1f, locked.m_bg.p_alpha(), 0.001f);
		assertHandAt(first, first.m_puzzleIcons.p_Get2(0));
		// The background is taller than the screen, and its scrolling top copy reaches down to the
		// header's bottom, within one background pixel.
		c_Sprite bg = (c_Sprite) levels.m_children.p_Get2(0), banner = (c_Sprite) levels.m_children.p_Get2(2);
		assertTrue(bg.p_top() < 0);
		assertEquals(levels.m_headerArea.p_bottom(), banner.p_bottom(), bg.p_width() / 64);

		// A drag scrolls the list; a tap on a locked level's puzzle does nothing.
		c_Point p = center(locked);
		drag(p, new c_Point().m_Point_new2(p.m_x, p.m_y - 100));
		assertEquals(p.m_y - 100, center(locked).m_y, 0.5f);
		tap(locked);
		assertNull(locked.m_spinner);
		assertNotNull(scene(c_LevelScene.class));

		// Tapping an unlocked puzzle shows its spinner while it loads, then opens it.
		c_PuzzleIcon icon = first.m_puzzleIcons.p_Get2(2);
		c_Point c = center(icon);
		touch(MotionEvent.ACTION_DOWN, c.m_x, c.m_y);
		touch(MotionEvent.ACTION_UP, c.m_x, c.m_y);
		assertTrue(icon.m_spinner.p_visible());
		assertNotNull(scene(c_LevelScene.class));
		frames(5);
		c_PuzzleScene puzzle = scene(c_PuzzleScene.class);
		assertEquals("3", puzzle.m_currentPuzzle.m_puzzleConfig.m_id);

		// Back on the list the opened puzzle shows "in progress" (play icon) and has the hand.
		tap(puzzle.m_instructionsPopup.m_okButton);
		frames(20);
		back();
		first = tile(scene(c_LevelScene.class), 0);
		assertEquals(0, first.m_puzzleIcons.p_Get2(0).m_status);
		assertEquals(0, first.m_puzzleIcons.p_Get2(0).m_content.m_children.p_Size());
		assertEquals(1, first.m_puzzleIcons.p_Get2(2).m_status);
		assertEquals(1, first.m_puzzleIcons.p_Get2(2).m_content.m_children.p_Size());
		assertHandAt(first, first.m_puzzleIcons.p_Get2(2));

		// The header arrow and the back key return to the title.
		tap(scene(c_LevelScene.class).m_headerArea.m_exitButton);
		assertNotNull(scene(c_TitleScene.class));
		openLevels();
		back();
		assertNotNull(scene(c_TitleScene.class));
	}

	/** A level of three puzzles shows two icons in the first row and one in the second. */
	@Test
	public void oddPuzzleCountFillsTheFirstRowFirst() {
		launch();
		bb_.g_puzzleManager.p_levels()[0].m_puzzles.m_size = 3;
		c_LevelTile first = tile(openLevels(), 0);
		assertEquals(3, first.m_puzzleIcons.p_Size());
		c_PuzzleIcon a = first.m_puzzleIcons.p_Get2(0), c = first.m_puzzleIcons.p_Get2(2);
		assertEquals(a.p_left(), c.p_left(), 0.01f);
		assertEquals(a.p_bottom(), c.p_top(), 0.01f);
	}
}
