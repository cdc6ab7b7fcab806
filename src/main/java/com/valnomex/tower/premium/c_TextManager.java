/*
 * Static localized text tables on top of c_UIText; the title scene indexes m_notificationTitle by
 * bb_director.g_uiLanguageId.
 */
package com.valnomex.tower.premium;

class c_TextManager extends c_UIText{
	static String[] m_noMovesHeader;
	static String[] m_noMovesMessage;
	static String[] m_start;
	static String[] m_notificationTitle;
	static String[] m_stop;
	static String[] m_availableIn;
	static String[] m_extraWord;
	static String[] m_helpText;
	/**
	 * Two-dimensional, so each entry is itself an array of strings.
	 */
	static String[][] m_hbBigText;
	static String[] m_collect;
	public c_TextManager(){
	}
}
