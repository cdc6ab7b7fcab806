package com.valnomex.tower.premium;

/**
 * Balances by currency type (0 coins, 1 tokens) live in the saved progress data under "b"+type.
 */
class c_CurrencyManager{
	static int m_HINT_COST_LETTER=25;
	static int m_HINT_COST_SHUFFLE=10;
	public final c_CurrencyManager m_CurrencyManager_new(){
		return this;
	}
	public final String p_SKUPrefix(){
		return "com.valnomex.tower.premium.";
	}
	public final int p_getBalance(int t_type){
		// A fresh player starts with 100 coins and no tokens.
		int t_start=0;
		if(t_type==0){
			t_start=100;
		}
		return c_ProgressManager.m_data.p_GetItem3("b"+String.valueOf(t_type),t_start);
	}
	public final void p_addToBalance(int t_type,int t_amount){
		c_ProgressManager.m_data.p_AddPrim2("b"+String.valueOf(t_type),p_getBalance(t_type)+t_amount);
		c_ProgressManager.m_saveData();
	}
}
