/*
 * Checks rules under the game's jobs: puzzle and level progress kept separately per language, how
 * saved data is stored and reloaded, dictionary lookups, and the timing of the bonus alarm.
 * Progress is set through c_ProgressManager and read back, both before and after a relaunch. The
 * dictionary test switches the default locale and restores it in finally. The alarm test sets a
 * due bonus alarm before it sets the periodic one.
 */
package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.Test;

/** Rules of progress, dictionary and bonus code that the jobs rest on. */
public class RulesTest extends GameTest {
	static int status(String id) {
		return c_ProgressManager.m_getPuzzleStatus(id);
	}

	@Test
	public void progressIsKeptPerLanguageAndSurvivesTheEncodedDataPreference() {
		launch();
		// -1 means no language has been chosen yet.
		assertEquals("no language chosen yet", -1, bb_director.g_uiLanguageId);
		c_ProgressManager.m_setLanguage(0);
		c_ProgressManager.m_unlockPuzzle("a");
		c_ProgressManager.m_unlockPuzzle("b");
		c_ProgressManager.m_markPuzzleAsSolved("b");
		// Solving "b" twice and then unlocking it again leave it once in the solved list and out
		// of the unlocked list.
		c_ProgressManager.m_markPuzzleAsSolved("b");
		c_ProgressManager.m_unlockPuzzle("b");
		assertEquals("[\"a\"]", c_ProgressManager.m_langPack.p_GetItem("up").p_ToJSONString());
		assertEquals("[\"b\"]", c_ProgressManager.m_langPack.p_GetItem("sp").p_ToJSONString());
		assertEquals(1, status("a"));
		assertEquals(2, status("b"));
		// An unknown id has status 0.
		assertEquals(0, status("c"));

		assertTrue(c_ProgressManager.m_isLevelUnlocked(0));
		assertFalse(c_ProgressManager.m_isLevelUnlocked(1));
		assertTrue(c_ProgressManager.m_unlockLevel(2));
		// Unlocking level 2 also unlocked level 1, so this call reports false.
		assertFalse(c_ProgressManager.m_unlockLevel(1));
		assertTrue(c_ProgressManager.m_isLevelUnlocked(1) && c_ProgressManager.m_isLevelUnlocked(2));
		assertFalse(c_ProgressManager.m_isLevelUnlocked(3));

		c_ProgressManager.m_setLanguage(3);
		// Language 3 starts with no progress of its own.
		assertEquals(0, status("b"));
		assertFalse(c_ProgressManager.m_isLevelUnlocked(1));
		c_ProgressManager.m_unlockPuzzle("c");
		c_ProgressManager.m_setLanguage(10);
		// Ids 10 and -1 leave language 3 in place.
		c_ProgressManager.m_setLanguage(-1);
		assertEquals(3, bb_director.g_uiLanguageId);
		c_ProgressManager.m_saveData();
		String stored = bb_director.g_sharedPreferences.p_GetItem2("data", "");
		// The stored value must be non-empty and must not contain the "lp_" key text in plain
		// form.
		assertFalse("stored encoded", stored.isEmpty() || stored.contains("lp_"));

		relaunch();
		assertNotNull(scene(c_TitleScene.class));
		assertEquals(3, bb_director.g_uiLanguageId);
		assertEquals(1, status("c"));
		assertEquals(0, status("a"));
		c_ProgressManager.m_setLanguage(0);
		assertEquals(1, status("a"));
		assertEquals(2, status("b"));
		assertEquals(0, status("c"));
		assertTrue(c_ProgressManager.m_isLevelUnlocked(2));
		assertFalse(c_ProgressManager.m_isLevelUnlocked(3));
	}

	@Test
	public void englishDictionaryFindsWordsOnlyWholeAndInAnyCase() {
		launch();
		c_ProgressManager.m_setLanguage(0);
		assertTrue(c_DictionaryManager.m_hasDictionary());
		for (String w : new String[] {"abaci", "cat", "house", "zebra", "zoos", "HOUSE", "ZeBrA"}) {
			assertTrue(w, c_DictionaryManager.m_isValidWord(w));
		}
		// Prefixes, forms not in the list, and words with non-ASCII letters are all rejected.
		for (String w : new String[] {"", "ca", "hous", "houses", "zebr", "zebras", "xyz", "café", "КОТ"}) {
			assertFalse(w, c_DictionaryManager.m_isValidWord(w));
		}
		Locale old = Locale.getDefault();
		Locale.setDefault(new Locale("tr"));
		try {
			assertTrue("dotted I in Turkish", c_DictionaryManager.m_isValidWord("LIME"));
		} finally {
			Locale.setDefault(old);
		}
		c_ProgressManager.m_saveData();
		// Clearing the trie makes the relaunch load the dictionary again for the saved language.
		c_DictionaryManager.m_trie = null;
		relaunch();
		assertTrue("loaded with the saved language", c_DictionaryManager.m_hasDictionary());
		c_ProgressManager.m_setLanguage(1);
		assertFalse(c_DictionaryManager.m_hasDictionary());
	}

	@Test
	public void paidBonusAlarmIsSetADayAheadAndAPendingOneIsKept() {
		launch();
		c_Date now = new c_Date().m_Date_new2(bb_app.g_GetDate2());
		// The alarm is one second in the past, so it is due.
		c_BonusManager.m_setBonusAlarm(1, new c_Date().m_Date_new3(now.p_toSeconds() - 1));
		// Setting the periodic alarm must not drop the pending bonus-1 alarm, which is still
		// processed below.
		c_BonusManager.m_setNextPeriodicAlarm(false);
		assertTrue(c_BonusManager.m_processBonusAlarm(1));
		int ahead = c_Date.m_diffInSeconds(now, c_BonusManager.m_getBonusAlarm(1));
		// 86400 seconds is one day; the extra 60 seconds allow for time passing during the test.
		assertTrue(String.valueOf(ahead), ahead >= 86400 && ahead < 86400 + 60);
	}
}
