package com.valnomex.tower.premium;

class bb_input
{
	static c_InputDevice g_device=null;
	public static void g_SetInputDevice(c_InputDevice t_dev){
		g_device=t_dev;
	}
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	// Joystick button b of unit u is key 256+u*32+b; a phone sends none, so this stays 0.
	public static int g_JoyHit(int t_button,int t_unit){
		return g_device.p_KeyHit(256+t_unit*32+t_button);
	}
	public static int g_TouchHit(int t_index){
		return g_device.p_TouchHit(t_index);
	}
	public static int g_TouchDown(int t_index){
		return g_device.p_TouchDown(t_index);
	}
	public static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
}
