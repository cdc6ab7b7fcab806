package com.valnomex.tower.premium;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The game on an Android Activity: assets, saved state and the frame timer. Each frame the game
 * View's run() updates and renders; frames run only while started, not suspended and with an
 * update rate above 0.
 */
class BBAndroidGame extends BBGame
{
	static BBAndroidGame _androidGame;
	Activity _activity;
	View _view;
	Runnable _frame;
	Handler _handler=new Handler( Looper.getMainLooper() );

	BBAndroidGame( Activity activity,View view,Runnable frame ){
		_androidGame=this;
		_activity=activity;
		_view=view;
		_frame=frame;
	}

	static BBAndroidGame AndroidGame(){
		return _androidGame;
	}

	// Until the View is laid out, its size is taken to be the screen's.
	int DeviceWidth(){
		int w=_view.getWidth();
		return w>0 ? w : _activity.getResources().getDisplayMetrics().widthPixels;
	}

	int DeviceHeight(){
		int h=_view.getHeight();
		return h>0 ? h : _activity.getResources().getDisplayMetrics().heightPixels;
	}

	void ScheduleFrame(){
		_handler.removeCallbacks( _frame );
		if( _started && !_suspended && _updateRate>0 ) _handler.postDelayed( _frame,1000/_updateRate );
	}

	@Override
	void SetUpdateRate( int hertz ){
		super.SetUpdateRate( hertz );
		ScheduleFrame();
	}

	@Override
	void StartGame(){
		super.StartGame();
		ScheduleFrame();
	}

	@Override
	void SuspendGame(){
		super.SuspendGame();
		ScheduleFrame();
	}

	@Override
	void ResumeGame(){
		super.ResumeGame();
		ScheduleFrame();
	}

	InputStream OpenInputStream( String path ){
		try{
			return _activity.getAssets().open( path );
		}catch( IOException ex ){
			return null;
		}
	}

	String LoadString( String path ){
		InputStream in=OpenInputStream( path );
		if( in==null ) return "";
		try{
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			byte[] buf=new byte[4096];
			int n;
			while( (n=in.read( buf ))>0 ) out.write( buf,0,n );
			in.close();
			return new String( out.toByteArray(),StandardCharsets.UTF_8 );
		}catch( IOException ex ){
			return "";
		}
	}

	String LoadState(){
		return _activity.getPreferences( Context.MODE_PRIVATE ).getString( "state","" );
	}

	void SaveState( String state ){
		_activity.getPreferences( Context.MODE_PRIVATE ).edit().putString( "state",state ).apply();
	}

	int LoadSound( String path,SoundPool pool ){
		try{
			AssetFileDescriptor fd=_activity.getAssets().openFd( path );
			int sound=pool.load( fd,1 );
			fd.close();
			return sound;
		}catch( IOException ex ){
			return 0;
		}
	}

	// Nothing plays music (gxtkAudio.PlayMusic has no caller), so no track is opened.
	MediaPlayer OpenMedia( String path ){
		return null;
	}
}
