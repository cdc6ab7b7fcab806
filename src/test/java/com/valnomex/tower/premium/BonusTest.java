/*
 * Exits puzzle 0 many times to check when the rate-us dialog is offered and what each of its
 * buttons does. It then makes the bonus alarm due to check the payout on resume. exitPuzzle
 * returns null when the back key leads straight to the level list, and the dialog otherwise.
 * alarmDueAndResume stores an alarm time one minute in the past before pausing and resuming.
 */
package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;

/** Jobs 13 and 14: the rate-us offer on leaving a puzzle, and the periodic bonus. */
public class BonusTest extends GameTest {
	/** Opens a puzzle and leaves it with the back key; returns the rate-us dialog if it was offered. */
	c_RateUsDialog exitPuzzle() {
		c_PuzzleScene puzzle = openPuzzle(0);
		back();
		if (scene(c_LevelScene.class) != null) return null;
		frames(20);
		assertTrue(puzzle.m_rateUsDialog.p_visible());
		return puzzle.m_rateUsDialog;
	}

	static int coins() {
		return bb_.g_currencyManager.p_getBalance(0);
	}

	@Test
	public void rateUsOnEighthExitThenEveryFifthUntilRated() {
		launch();
		openLevels("0");
		for (int i = 1; i < 8; i++) assertNull("exit " + i, exitPuzzle());
		int before = coins();
		c_RateUsDialog offer = exitPuzzle();
		assertNotNull("the eighth exit offers rating", offer);
		// Button 1 closes the dialog: no coins are paid, the app is not marked rated and no store
		// Activity is started.
		tap(offer.m_buttons[1]);
		assertNotNull("Close leaves the puzzle", scene(c_LevelScene.class));
		assertEquals(before, coins());
		assertFalse(c_BonusManager.m_hasRated());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// After declining, exits 9 to 12 bring nothing and exit 13 offers again.
		for (int i = 1; i < 5; i++) assertNull("exit " + (8 + i), exitPuzzle());
		offer = exitPuzzle();
		assertNotNull("and every fifth exit after", offer);
		// Button 0 rates: it pays the rating coins and opens the store page as a VIEW Intent.
		tap(offer.m_buttons[0]);
		assertNotNull(scene(c_LevelScene.class));
		assertEquals(before + c_BonusManager.m_COINS_FOR_RATING, coins());
		assertTrue(c_BonusManager.m_hasRated());
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(bb_.g_marketUriBase[0] + bb_.g_packageId[0], store.getDataString());

		for (int i = 1; i <= 5; i++) assertNull("rated: no more offers", exitPuzzle());
	}

	/** Makes the bonus alarm due, as if a day had passed, and lets the app resume. */
	void alarmDueAndResume() {
		// Seconds since the epoch, 60 before now, so the alarm is already due.
		bb_director.g_sharedPreferences.p_AddPrim2("alarm1", (int) (System.currentTimeMillis() / 1000) - 60);
		bb_director.g_sharedPreferences.p_commit();
		controller.pause().resume();
		frames(20);
	}

	@Test
	public void dueBonusAlarmPaysOnResumeOfTitleAndPuzzle() {
		launch();
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(0));
		c_TitleScene title = scene(c_TitleScene.class);
		int before = coins();
		controller.pause().resume();
		// This first resume comes before the alarm is due, so no popup has been built yet.
		assertNull("not due yet", title.m_bonusPopup);
		assertEquals(before, coins());

		alarmDueAndResume();
		assertTrue(title.m_bonusPopup.p_visible());
		assertTrue(title.m_bonusPopup.m_textLabel.m_text.contains(String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)));
		// The coins are paid on resume, before OK is tapped.
		assertEquals(before + c_BonusManager.m_PERIODIC_BONUS_COINS, coins());
		tap(title.m_bonusPopup.m_okButton);
		frames(20);
		assertFalse(title.m_bonusPopup.p_visible());
		controller.pause().resume();
		// A second resume pays nothing, since the payout sets the alarm again.
		assertEquals("the alarm is set again", before + c_BonusManager.m_PERIODIC_BONUS_COINS, coins());

		tap(title.m_playButton);
		c_PuzzleScene puzzle = openPuzzle(0);
		alarmDueAndResume();
		assertTrue(puzzle.m_bonusPopup.p_visible());
		assertEquals(before + 2 * c_BonusManager.m_PERIODIC_BONUS_COINS, coins());
		// In a puzzle, the header's counter shows the new balance.
		assertEquals(coins(), puzzle.m_headerArea.m_coinCounter.m_value);
	}
}
