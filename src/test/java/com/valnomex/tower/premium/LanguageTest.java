/*
 * Tests the language list shown at first launch and what choosing a language does. The first test
 * launches under a German default locale and checks the button order. It then checks that the list
 * comes back until something is chosen, and that a tap on a language opens the title screen on
 * this and every later launch. The second test picks the button with id "8". It checks that the
 * buttons hide and the title waits until that language's font is loaded, then that choosing the
 * same language again only reopens the title.
 */
package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.Test;

/** Jobs 1 and 2: the first launch lists the languages; the choice is saved and opens the title. */
public class LanguageTest extends GameTest {
	@Test
	public void freshInstallListsLanguagesDeviceLanguageFirstAndLaterLaunchOpensTitle() {
		Locale old = Locale.getDefault();
		// The German locale is set only around launch and restored in finally, so later tests keep
		// their locale even if launch throws.
		Locale.setDefault(Locale.GERMAN);
		try {
			launch();
		} finally {
			Locale.setDefault(old);
		}
		c_LanguageScene languages = scene(c_LanguageScene.class);
		assertNotNull(languages);
		assertEquals(10, languages.m_buttons.p_Size());
		// The device language comes first, then language "0".
		assertEquals("1", languages.m_buttons.p_Get2(0).m_id);
		assertEquals("0", languages.m_buttons.p_Get2(1).m_id);

		// Without a choice the relaunch must show the language list again.
		relaunch();
		assertNotNull("nothing saved yet", scene(c_LanguageScene.class));
		// With ids "1" and "0" in the first two places, index 2 holds language id 2, as the next
		// asserts confirm.
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(2));
		assertNotNull(scene(c_TitleScene.class));
		assertEquals(2, bb_director.g_uiLanguageId);

		relaunch();
		assertNotNull(scene(c_TitleScene.class));
		assertEquals(2, bb_director.g_uiLanguageId);
	}

	@Test
	public void cjkChoiceShowsLoadingThenLoadsItsFont() {
		launch();
		c_LanguageScene languages = scene(c_LanguageScene.class);
		c_RoundedButton japanese = null;
		for (int i = 0; i < languages.m_buttons.p_Size(); i++) {
			// If no button has id "8", japanese stays null and center() below fails.
			if (languages.m_buttons.p_Get2(i).m_id.equals("8")) japanese = languages.m_buttons.p_Get2(i);
		}
		c_BitmapFont before = bb_uigraphics.g_smallFont;
		// Only a touch-down is sent, and the asserts expect the buttons to hide and the title to
		// be absent before any frame runs.
		touch(android.view.MotionEvent.ACTION_DOWN, center(japanese).m_x, center(japanese).m_y);
		assertFalse("buttons hide while the font loads", japanese.p_visible());
		assertNull(scene(c_TitleScene.class));
		frames(30);
		assertNotNull(scene(c_TitleScene.class));
		assertEquals(8, bb_director.g_uiLanguageId);
		// assertNotSame compares references, so a different font object must be installed.
		assertNotSame("loaded now", before, bb_uigraphics.g_smallFont);
		// The glyph table is keyed by int code point, hence the cast.
		assertTrue("a Japanese glyph", bb_uigraphics.g_smallFont.m_chars.containsKey((int) 'あ'));

		// Tapping the current language only opens the title.
		tap(scene(c_TitleScene.class).m_languageButton);
		languages = scene(c_LanguageScene.class);
		for (int i = 0; i < languages.m_buttons.p_Size(); i++) {
			if (languages.m_buttons.p_Get2(i).m_id.equals("8")) tap(languages.m_buttons.p_Get2(i));
		}
		assertNotNull(scene(c_TitleScene.class));
		assertEquals(8, bb_director.g_uiLanguageId);
	}
}
