package com.valnomex.tower.premium;

/**
 * A point in time, held as seconds since 1970-01-01 UTC.
 */
class c_Date{
	int m_seconds=0;
	/**
	 * From local date fields {year,month(1-12),day,hour,minute,second,ms}; ms is dropped.
	 */
	public final c_Date m_Date_new2(int[] t_date){
		java.util.Calendar t_cal=java.util.Calendar.getInstance();
		t_cal.clear();
		t_cal.set(t_date[0],t_date[1]-1,t_date[2],t_date[3],t_date[4],t_date[5]);
		m_seconds=(int)(t_cal.getTimeInMillis()/1000);
		return this;
	}
	public final c_Date m_Date_new3(int t_seconds){
		m_seconds=t_seconds;
		return this;
	}
	public final int p_toSeconds(){
		return m_seconds;
	}
	public final void p_shiftBy(int t_days,int t_hours,int t_minutes,int t_seconds){
		m_seconds+=((t_days*24+t_hours)*60+t_minutes)*60+t_seconds;
	}
	/**
	 * Seconds from t_a to t_b: positive when t_b is later.
	 */
	public static int m_diffInSeconds(c_Date t_a,c_Date t_b){
		return t_b.m_seconds-t_a.m_seconds;
	}
}
