package com.valnomex.tower.premium;

class bb_uigraphics{
	// Loaded by c_GameActivity.p_loadFonts once a UI language is known.
	static c_BitmapFont g_smallFont=null;
	static c_BitmapFont g_boldFont=null;
}
