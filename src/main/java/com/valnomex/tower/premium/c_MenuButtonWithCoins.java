package com.valnomex.tower.premium;

// Premium build: a c_PurchaseDialog button; never constructed.
class c_MenuButtonWithCoins extends c_Node2d{
	int m_index=0;
	boolean m_isEnabled=true;
	c_Label m_smallLabel=null;
	public final void p_setEnabled(boolean t_enabled){
		m_isEnabled=t_enabled;
	}
}
