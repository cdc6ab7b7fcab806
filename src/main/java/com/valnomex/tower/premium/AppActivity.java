package com.valnomex.tower.premium;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Launcher: runs the program's init and main, then starts the game in a full-screen View.
 */
public class AppActivity extends Activity
{
	static AppActivity m_activity;
	GameView m_view;
	BBAndroidGame m_game;

	@Override
	protected void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );
		m_activity=this;
		m_view=new GameView( this );
		setContentView( m_view );
		m_game=new BBAndroidGame( this,m_view,m_view );
		bb_.bbInit();
		bb_.bbMain();
	}

	// The game starts once the window is attached, when the display cutout can be read.
	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();
		m_game.StartGame();
	}

	@Override
	protected void onPause(){
		super.onPause();
		m_game.SuspendGame();
	}

	@Override
	protected void onResume(){
		super.onResume();
		m_game.ResumeGame();
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		((c_GameDelegate)m_game._delegate).m__audio.OnDestroy();
	}

	// Android key codes to the game's: back 416, escape 27; others (0) are left to Android.
	static int GameKey( int keyCode ){
		switch( keyCode ){
		case KeyEvent.KEYCODE_BACK: return 416;
		case KeyEvent.KEYCODE_ESCAPE: return 27;
		}
		return 0;
	}

	@Override
	public boolean onKeyDown( int keyCode,KeyEvent event ){
		int key=GameKey( keyCode );
		if( key==0 ) return super.onKeyDown( keyCode,event );
		m_game.KeyEvent( 1,key );
		return true;
	}

	@Override
	public boolean onKeyUp( int keyCode,KeyEvent event ){
		int key=GameKey( keyCode );
		if( key==0 ) return super.onKeyUp( keyCode,event );
		m_game.KeyEvent( 2,key );
		return true;
	}

	/**
	 * Shows the frame the game rendered and turns touches into touch events 7 (down), 8 (up) and
	 * 9 (move) per pointer id. As a Runnable it is one frame: update, render, redraw.
	 */
	static class GameView extends View implements Runnable
	{
		GameView( Context context ){
			super( context );
		}

		public void run(){
			BBAndroidGame game=BBAndroidGame.AndroidGame();
			game.ScheduleFrame();
			game.UpdateGame();
			game.RenderGame();
			invalidate();
		}

		@Override
		protected void onDraw( Canvas canvas ){
			gxtkGraphics graphics=bb_graphics.g_GetGraphicsDevice();
			if( graphics!=null && graphics.bitmap!=null ) canvas.drawBitmap( graphics.bitmap,0,0,null );
		}

		@Override
		public boolean onTouchEvent( MotionEvent e ){
			BBGame game=BBGame.Game();
			int i=e.getActionIndex();
			switch( e.getActionMasked() ){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				game.TouchEvent( 7,e.getPointerId( i ),e.getX( i ),e.getY( i ) );
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				game.TouchEvent( 8,e.getPointerId( i ),e.getX( i ),e.getY( i ) );
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_CANCEL:
				int event=e.getActionMasked()==MotionEvent.ACTION_MOVE ? 9 : 8;
				for( int p=0;p<e.getPointerCount();p++ ) game.TouchEvent( event,e.getPointerId( p ),e.getX( p ),e.getY( p ) );
				break;
			}
			return true;
		}
	}
}
