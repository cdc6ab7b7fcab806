package com.valnomex.tower.premium;

/**
 * Stand-in for the ad service. The premium build shows no ads: no reward, no advertised app, and clicks or snoozes change
 * nothing.
 */
class c_AdManager{
	public final c_AdManager m_AdManager_new(){
		return this;
	}
	public final int p_adCoins(){
		return 0;
	}
	public final String p_appId(){
		return "";
	}
	public final void p_setAdClicked(){
	}
	public final void p_snoozeAd(){
	}
}
