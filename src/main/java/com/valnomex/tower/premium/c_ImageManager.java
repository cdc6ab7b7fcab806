/*
 * Shared drawing constants and a night-mode flag. Colours are {red,green,blue} triples in 0-255,
 * and m_PALETTE holds six of them. The language button tints its background with palette entry 0.
 * m_setNightMode only stores the flag, and nothing here reads it.
 */
package com.valnomex.tower.premium;

class c_ImageManager{
	static int[] m_COLOR_D_GREEN=new int[]{46,158,84};
	static int[] m_COLOR_D_RED=new int[]{205,62,62};
	static int[] m_COLOR_D_YELLOW=new int[]{222,164,28};
	static int[][] m_PALETTE=new int[][]{new int[]{52,128,199},new int[]{142,84,178},new int[]{24,160,140},new int[]{224,112,40},new int[]{196,64,104},new int[]{90,150,60}};
	static int[] m_COIN_COLOR=new int[]{255,196,30};
	static int[] m_TOKEN_COLOR=new int[]{40,190,220};
	// Indexed by currency id: 0 coins, 1 tokens.
	static int[][] m_CURRENCY_COLOR=new int[][]{m_COIN_COLOR,m_TOKEN_COLOR};
	// {left,top,right,bottom} insets of images/square_rounded.png in source pixels.
	static int[] m_SQUARE_ROUNDED_SLICES=new int[]{20,20,20,20};
	static boolean m_isNightMode=false;
	public static void m_setNightMode(boolean t_nightMode){
		m_isNightMode=t_nightMode;
	}
}
