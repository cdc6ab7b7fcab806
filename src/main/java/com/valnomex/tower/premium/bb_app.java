package com.valnomex.tower.premium;

import java.util.Calendar;

class bb_app
{
	static c_App g__app=null;
	public static float g_DeviceWidth(){
		return (float)BBAndroidGame.AndroidGame().DeviceWidth();
	}
	public static float g_DeviceHeight(){
		return (float)BBAndroidGame.AndroidGame().DeviceHeight();
	}
	// The device size is read live from the game View, so there is no cached window to refresh.
	public static void g_ValidateDeviceWindow(boolean t_notifyApp){
	}
	public static void g_EnumDisplayModes(){
	}
	public static void g_SetUpdateRate(int t_hertz){
		BBGame.Game().SetUpdateRate(t_hertz);
	}
	public static int g_Millisecs(){
		return BBGame.Game().Millisecs();
	}
	public static String g_LoadString(String t_path){
		return BBAndroidGame.AndroidGame().LoadString(t_path);
	}
	public static String g_LoadState(){
		return BBAndroidGame.AndroidGame().LoadState();
	}
	public static void g_SaveState(String t_state){
		BBAndroidGame.AndroidGame().SaveState(t_state);
	}
	// {year, month 1-12, day, hour, minute, second, millisecond}
	public static int[] g_GetDate2(){
		Calendar t_c=Calendar.getInstance();
		return new int[]{t_c.get(Calendar.YEAR),t_c.get(Calendar.MONTH)+1,t_c.get(Calendar.DAY_OF_MONTH),t_c.get(Calendar.HOUR_OF_DAY),t_c.get(Calendar.MINUTE),t_c.get(Calendar.SECOND),t_c.get(Calendar.MILLISECOND)};
	}
}
