/*
 * Holds shared colour arrays and fetches the safe-area insets lazily, deriving the usable screen
 * height from them.
 */
package com.valnomex.tower.premium;

class c_UIGraphics{
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_248;
	static float[] m_SAFE_MARGINS=null;
	public static void m_initSafeMargins() {
		m_SAFE_MARGINS=nuts.getSafeAreaInsets();
	}
	public static float m_SAFE_BOTTOM(){
		// Insets are fetched on first use; index 0 is the top inset and index 1 the bottom one.
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_HEIGHT(){
		// Example: device height 2000, top 80 and bottom 40 give 1880.
		return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
}
