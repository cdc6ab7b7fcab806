/*
 * Connects the platform's game callbacks to the app object. StartGame installs the graphics, audio
 * and input devices before calling p_OnCreate; the other callbacks forward lifecycle, frame and
 * input events. Input state is bracketed around each update, and rendering is bracketed only when
 * the device reports a nonzero mode.
 */
package com.valnomex.tower.premium;

class c_GameDelegate extends BBGameDelegate
{
	gxtkGraphics m__graphics=null;
	gxtkAudio m__audio=null;
	c_InputDevice m__input=null;
	public final void StartGame(){
		bb_graphics.g_SetGraphicsDevice((this.m__graphics=(new gxtkGraphics())));
		bb_graphics.g_SetFont(null,32);
		bb_audio.g_SetAudioDevice((this.m__audio=(new gxtkAudio())));
		bb_input.g_SetInputDevice((this.m__input=(new c_InputDevice()).m_InputDevice_new()));
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	public final void SuspendGame(){
		// The app is suspended before audio, and on resume audio restarts before the app, so app
		// code runs with audio active both times.
		bb_app.g__app.p_OnSuspend();
		this.m__audio.Suspend();
	}
	public final void ResumeGame(){
		this.m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	public final void UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		this.m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		this.m__input.p_EndUpdate();
	}
	public final void RenderGame(){
		bb_app.g_ValidateDeviceWindow(true);
		int t_mode=this.m__graphics.BeginRender();
		if((t_mode)!=0){
			bb_graphics.g_BeginRender();
		}
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if((t_mode)!=0){
			bb_graphics.g_EndRender();
		}
		this.m__graphics.EndRender();
	}
	public final void KeyEvent(int t_event,int t_data){
		this.m__input.p_KeyEvent(t_event,t_data);
		// Every event reaches the input device first; only event kind 1 is checked, for code 432,
		// which calls p_OnClose, and code 416, which calls p_OnBack.
		if(t_event!=1){
			return;
		}
		if(t_data==432){
			bb_app.g__app.p_OnClose();
		}else{
			if(t_data==416){
				bb_app.g__app.p_OnBack();
			}
		}
	}
	public final void MouseEvent(int t_event,int t_data,float t_x,float t_y){
		this.m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		this.m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		this.m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	public final void DiscardGraphics(){
		this.m__graphics.DiscardGraphics();
	}
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
}
