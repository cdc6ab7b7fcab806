/*
 * Shows the spinner image as a square sprite that turns all the time through an attached rotate
 * action at the given speed. The second constructor makes an empty sprite with no image or action.
 */
package com.valnomex.tower.premium;

class c_Spinner extends c_Sprite {
	public final c_Spinner m_Spinner_new(float t_size,float t_speed){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_spinner_128.png","",1,c_Image.m_DefaultFlags));
		p_setSize(t_size,t_size,true,true);
		p_addAction(new c_RotateAction().m_RotateAction_new(t_speed));
		return this;
	}
	public final c_Spinner m_Spinner_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
