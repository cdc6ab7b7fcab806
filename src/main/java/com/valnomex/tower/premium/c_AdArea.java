package com.valnomex.tower.premium;

// Premium build: never constructed (c_TitleScene.m_adArea stays null).
class c_AdArea extends c_Node2d implements c_IUserInputReceiver{
	public final boolean p_init6(){
		return true;
	}
	@Override
	public final boolean p_receiveInput(){
		return false;
	}
}
