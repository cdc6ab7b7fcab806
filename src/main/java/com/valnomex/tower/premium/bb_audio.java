/*
 * Static wrappers that forward sound and music calls to the gxtkAudio device stored by
 * g_SetAudioDevice. Every other function here dereferences g_device, so the device must be set
 * first. Only g_PlaySound tolerates a null sound or sample, and then it does nothing.
 */
package com.valnomex.tower.premium;

class bb_audio
{
	static gxtkAudio g_device=null;
	public static void g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
	}
	// Returns null when the sample cannot be loaded.
	public static c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_device.LoadSample(t_path);
		if(t_sample==null){
			return null;
		}
		return new c_Sound().m_Sound_new(t_sample);
	}
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null && t_sound.m_sample!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
	}
	/**
	 * Channel volume and rate pass straight through without checks, so any range limits are the
	 * device's.
	 */
	public static void g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
	}
	public static void g_SetChannelRate(int t_channel,float t_rate){
		g_device.SetRate(t_channel,t_rate);
	}
	public static void g_StopMusic(){
		g_device.StopMusic();
	}
	public static void g_PauseMusic(){
		g_device.PauseMusic();
	}
	public static void g_ResumeMusic(){
		g_device.ResumeMusic();
	}
	public static int g_MusicState(){
		return g_device.MusicState();
	}
	public static void g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
	}
}
