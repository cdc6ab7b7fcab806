/*
 * Drives the title screen through taps and the back key, checking the sound toggle and its saved
 * state, navigation to the level and language scenes, and that back on the title finishes the
 * activity.
 */
package com.valnomex.tower.premium;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 3: the title screen's buttons and the back key. */
public class TitleTest extends GameTest {
	void openTitle() {
		launch();
		// The first language button is what moves a fresh launch on to the title scene.
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(0));
	}

	@Test
	public void soundToggleChangesIconAndSurvivesRelaunch() {
		openTitle();
		c_SoundButton sound = scene(c_TitleScene.class).m_soundButton;
		c_Image onIcon = sound.m_icon.m__image;
		assertTrue(bb_director.g_soundManager.p_soundEnabled2());
		tap(sound);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		// Toggling must swap the icon image, not just the sound state.
		assertNotSame(onIcon, sound.m_icon.m__image);
		relaunch();
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
	}

	@Test
	public void playLanguageAndBackButtons() {
		openTitle();
		tap(scene(c_TitleScene.class).m_playButton);
		assertNotNull(scene(c_LevelScene.class));
		back();
		tap(scene(c_TitleScene.class).m_languageButton);
		assertNotNull(scene(c_LanguageScene.class));
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(0));
		// After a language is picked again the activity keeps running; only the following back
		// press finishes it.
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}
}
