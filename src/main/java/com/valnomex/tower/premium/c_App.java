/*
 * Registers itself as the global app and installs a new game delegate on construction; every
 * lifecycle hook is an empty default.
 */
package com.valnomex.tower.premium;

class c_App
{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		BBGame.Game().SetDelegate(new c_GameDelegate().m_GameDelegate_new());
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public void p_OnUpdate(){
	}
	public void p_OnRender(){
	}
	public void p_OnLoading(){
	}
	public void p_OnSuspend(){
	}
	public void p_OnResume(){
	}
	public void p_OnBack(){
	}
	public void p_OnClose(){
	}
}
