package com.valnomex.tower.premium;

class bb_manager_text{
	// Set per language by c_GameActivity.p_loadFonts: 1.2 for the CJK fonts, else 1.
	static float g_FONT_HEIGHT_MULTIPLIER=1.0f;
}
