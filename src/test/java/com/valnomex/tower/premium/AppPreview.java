package com.valnomex.tower.premium;

import org.junit.Test;

/** The README's start command: runs the app and saves its screens under target/. */
public class AppPreview extends GameTest {
	@Test
	public void showScreens() throws Exception {
		launch();
		frames(30);
		screenshot("1-language-list");
		tap(scene(c_LanguageScene.class).m_buttons.p_Get2(0));
		frames(30);
		screenshot("2-title");
		tap(scene(c_TitleScene.class).m_playButton);
		frames(30);
		screenshot("3-level-list");
		c_LevelTile tile = (c_LevelTile) scene(c_LevelScene.class).m_levelList.p_getTile(0);
		tap(tile.m_puzzleIcons.p_Get2(0));
		frames(60);
		screenshot("4-puzzle");
	}
}
