package com.valnomex.tower.premium;

/**
 * Alarms are kept in the preferences as epoch seconds under "alarm"+id; the rated flag under "rated".
 */
class c_BonusManager{
	static int m_COINS_FOR_RATING=100;
	static int m_COINS_FOR_SOLVED_PUZZLE=10;
	static int m_MAX_REGENERATION_BALANCE=5;
	static int m_PERIODIC_BONUS_COINS=50;
	static int m_REGENERATION_BONUS_TOKENS=1;
	static int m_SPIN_BONUS_FREQ=240;
	public static c_Date m_getBonusAlarm(int t_id){
		int t_seconds=bb_director.g_sharedPreferences.p_GetItem3("alarm"+String.valueOf(t_id),-1);
		if(t_seconds<0){
			return null;
		}
		return new c_Date().m_Date_new3(t_seconds);
	}
	public static void m_setBonusAlarm(int t_id,c_Date t_date){
		bb_director.g_sharedPreferences.p_AddPrim2("alarm"+String.valueOf(t_id),t_date.p_toSeconds());
		bb_director.g_sharedPreferences.p_commit();
	}
	public static void m_cancelBonusAlarm(int t_id){
		bb_director.g_sharedPreferences.p_RemoveItem("alarm"+String.valueOf(t_id));
		bb_director.g_sharedPreferences.p_commit();
	}
	/**
	 * Sets the periodic bonus alarm one day ahead; without t_force a pending alarm is kept.
	 */
	public static void m_setNextPeriodicAlarm(boolean t_force){
		if(t_force || m_getBonusAlarm(1)==null){
			c_Date t_date=new c_Date().m_Date_new2(bb_app.g_GetDate2());
			t_date.p_shiftBy(1,0,0,0);
			m_setBonusAlarm(1,t_date);
		}
	}
	/**
	 * Pays a due alarm and returns true: alarm 1 pays the periodic coins and re-arms; other alarms
	 * just end.
	 */
	public static boolean m_processBonusAlarm(int t_id){
		c_Date t_alarm=m_getBonusAlarm(t_id);
		if(t_alarm==null || c_Date.m_diffInSeconds(new c_Date().m_Date_new2(bb_app.g_GetDate2()),t_alarm)>0){
			return false;
		}
		if(t_id==1){
			bb_.g_currencyManager.p_addToBalance(0,m_PERIODIC_BONUS_COINS);
			m_setNextPeriodicAlarm(true);
		}else{
			m_cancelBonusAlarm(t_id);
		}
		return true;
	}
	public static boolean m_hasRated(){
		return bb_director.g_sharedPreferences.p_GetItem5("rated",false);
	}
	public static void m_setRated(boolean t_rated){
		bb_director.g_sharedPreferences.p_AddPrim("rated",t_rated);
		bb_director.g_sharedPreferences.p_commit();
	}
}
