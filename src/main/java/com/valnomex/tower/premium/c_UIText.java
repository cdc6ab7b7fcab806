/*
 * Declares static string arrays of interface wording such as buttons, rating prompts and level
 * labels; m_bravoText is an array of arrays.
 */
package com.valnomex.tower.premium;

class c_UIText{
	static String[] m_ok;
	static String[] m_close;
	static String[] m_rate;
	static String[] m_thankYou;
	static String[][] m_bravoText;
	static String[] m_coins;
	static String[] m_bonus;
	static String[] m_hint;
	static String[] m_rules;
	static String[] m_play;
	static String[] m_nxt;
	static String[] m_loading;
	static String[] m_level;
	static String[] m_solved;
	static String[] m_of;
	static String[] m_rateInvitationWithCoins;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationFree;
	static String[] m_language;
	static String[] m_free;
}
