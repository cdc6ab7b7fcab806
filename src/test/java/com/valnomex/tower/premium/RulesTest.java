package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.Test;

/** Rules of progress, dictionary, JSON and bonus code that the jobs rest on. */
public class RulesTest extends GameTest {
	static int status(String id) {
		return c_ProgressManager.m_getPuzzleStatus(id);
	}

	@Test
	public void progressIsKeptPerLanguageAndSurvivesTheEncodedDataPreference() {
		launch();
		assertEquals("no language chosen yet", -1, bb_director.g_uiLanguageId);
		c_ProgressManager.m_setLanguage(0);
		c_ProgressManager.m_unlockPuzzle("a");
		c_ProgressManager.m_unlockPuzzle("b");
		c_ProgressManager.m_markPuzzleAsSolved("b");
		c_ProgressManager.m_markPuzzleAsSolved("b");
		c_ProgressManager.m_unlockPuzzle("b");
		assertEquals("[\"a\"]", c_ProgressManager.m_langPack.p_GetItem("up").p_ToJSONString());
		assertEquals("[\"b\"]", c_ProgressManager.m_langPack.p_GetItem("sp").p_ToJSONString());
		assertEquals(1, status("a"));
		assertEquals(2, status("b"));
		assertEquals(0, status("c"));

		assertTrue(c_ProgressManager.m_isLevelUnlocked(0));
		assertFalse(c_ProgressManager.m_isLevelUnlocked(1));
		assertTrue(c_ProgressManager.m_unlockLevel(2));
		assertFalse(c_ProgressManager.m_unlockLevel(1));
		assertTrue(c_ProgressManager.m_isLevelUnlocked(1) && c_ProgressManager.m_isLevelUnlocked(2));
		assertFalse(c_ProgressManager.m_isLevelUnlocked(3));

		c_ProgressManager.m_setLanguage(3);
		assertEquals(0, status("b"));
		assertFalse(c_ProgressManager.m_isLevelUnlocked(1));
		c_ProgressManager.m_unlockPuzzle("c");
		c_ProgressManager.m_setLanguage(10);
		c_ProgressManager.m_setLanguage(-1);
		assertEquals(3, bb_director.g_uiLanguageId);
		c_ProgressManager.m_saveData();
		String stored = bb_director.g_sharedPreferences.p_GetItem2("data", "");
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
		c_DictionaryManager.m_trie = null;
		relaunch();
		assertTrue("loaded with the saved language", c_DictionaryManager.m_hasDictionary());
		c_ProgressManager.m_setLanguage(1);
		assertFalse(c_DictionaryManager.m_hasDictionary());
	}

	@Test
	public void jsonTextReadsBackTheSameNestedValues() {
		String tricky = "say \"hi\" \\ / é Ж 漢 😀\n\t";
		c_JSONObject inner = new c_JSONObject().m_JSONObject_new();
		inner.p_AddPrim4("ключ", tricky);
		inner.p_AddItem("empty", new c_JSONObject().m_JSONObject_new());
		c_JSONArray list = new c_JSONArray().m_JSONArray_new();
		list.p_AddPrim8("a,b}");
		list.p_AddItem(inner);
		list.p_AddItem(new c_JSONArray().m_JSONArray_new());
		list.p_AddItem(new c_JSONInteger().m_JSONInteger_new(-42));
		c_JSONObject o = new c_JSONObject().m_JSONObject_new();
		o.p_AddItem("list", list);
		o.p_AddItem("in", inner);
		o.p_AddPrim("t", true);
		o.p_AddPrim2("n", 7);
		String text = o.p_ToJSONString();

		c_JSONObject r = (c_JSONObject) c_JSONData.m_ReadJSON(text);
		assertEquals(text, r.p_ToJSONString());
		assertEquals(tricky, ((c_JSONObject) r.p_GetItem("in")).p_GetItem2("ключ", ""));
		assertEquals(7, r.p_GetItem3("n", 0));
		assertTrue(r.p_GetItem5("t", false));
		c_JSONArray l = (c_JSONArray) r.p_GetItem("list");
		assertTrue(l.p_Contains("a,b}"));
		assertEquals(4, l.m_values.p_Count());

		r = (c_JSONObject) c_JSONData.m_ReadJSON(" { \"a\" : [ 1 , -2.5 , null , false ] ,\n \"b\" : \"\\u00e9\\/\" } ");
		assertEquals("{\"a\":[1,-2.5,null,false],\"b\":\"\\u00e9/\"}", r.p_ToJSONString());
		assertEquals("é/", r.p_GetItem2("b", ""));
	}

	@Test
	public void periodicBonusPaysOnlyWhenDueAndOnlyOnce() {
		launch();
		c_ProgressManager.m_setLanguage(0);
		c_CurrencyManager coins = bb_.g_currencyManager;
		assertEquals(100, coins.p_getBalance(0));
		assertEquals(0, coins.p_getBalance(1));
		assertFalse("armed a day ahead", c_BonusManager.m_processBonusAlarm(1));
		assertEquals(100, coins.p_getBalance(0));

		c_Date now = new c_Date().m_Date_new2(bb_app.g_GetDate2());
		c_BonusManager.m_setBonusAlarm(1, new c_Date().m_Date_new3(now.p_toSeconds() - 1));
		c_BonusManager.m_setNextPeriodicAlarm(false);
		assertTrue(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(100 + c_BonusManager.m_PERIODIC_BONUS_COINS, coins.p_getBalance(0));
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(100 + c_BonusManager.m_PERIODIC_BONUS_COINS, coins.p_getBalance(0));
		int ahead = c_Date.m_diffInSeconds(now, c_BonusManager.m_getBonusAlarm(1));
		assertTrue(String.valueOf(ahead), ahead >= 86400 && ahead < 86400 + 60);

		c_BonusManager.m_setBonusAlarm(0, now);
		assertTrue(c_BonusManager.m_processBonusAlarm(0));
		assertNull(c_BonusManager.m_getBonusAlarm(0));
		assertFalse(c_BonusManager.m_processBonusAlarm(0));
		assertEquals(1, coins.p_getBalance(1));

		relaunch();
		assertEquals(100 + c_BonusManager.m_PERIODIC_BONUS_COINS, coins.p_getBalance(0));
		assertEquals(1, coins.p_getBalance(1));
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
	}
}
