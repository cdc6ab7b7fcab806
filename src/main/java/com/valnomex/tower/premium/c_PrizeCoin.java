/*
 * Shows a prize coin as focused or not: focused fills the node in the coin or token colour by
 * m_currencyId (0 is coin), unfocused shrinks to 70% in grey.
 */
package com.valnomex.tower.premium;

class c_PrizeCoin extends c_Node2d{
	int m_currencyId=0;
	int m_value=0;
	c_Sprite m_coin=null;
	public final void p_setFocus(boolean t_focus){
		if(t_focus){
			m_coin.p_setSize(p_width()*1.0f,p_height()*1.0f,true,true);
			if(m_currencyId==0){
				m_coin.p_setColor2(c_ImageManager.m_COIN_COLOR);
			}else{
				m_coin.p_setColor2(c_ImageManager.m_TOKEN_COLOR);
			}
		}else{
			m_coin.p_setSize(p_width()*0.7f,p_height()*0.7f,true,true);
			m_coin.p_setColor2(c_UIGraphics.m_COLOR_GREY_192);
		}
	}
}
