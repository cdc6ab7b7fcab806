/*
 * Keeps the started and suspended flags and gates every forwarded call on them, so the delegate
 * gets StartGame once and then alternating SuspendGame and ResumeGame calls. SetUpdateRate only
 * records the rate and leaves frame scheduling to subclasses. Millisecs counts from when this
 * object was built.
 */
package com.valnomex.tower.premium;

import android.os.SystemClock;

/**
 * Host side of the game: forwards lifecycle, frame and input calls to the delegate. Nothing
 * reaches the delegate before StartGame.
 */
class BBGame
{
	static BBGame _game;
	BBGameDelegate _delegate=new BBGameDelegate();
	int _updateRate;
	boolean _started;
	boolean _suspended;
	long _startMs=SystemClock.uptimeMillis();

	BBGame(){
		_game=this;
	}

	static BBGame Game(){
		return _game;
	}

	void SetDelegate( BBGameDelegate delegate ){
		_delegate=delegate;
	}

	void SetUpdateRate( int hertz ){
		_updateRate=hertz;
	}

	int Millisecs(){
		// The difference is cast to int, so it wraps negative after 2^31 ms (about 24.8 days)
		// since construction.
		return (int)( SystemClock.uptimeMillis()-_startMs );
	}

	void StartGame(){
		if( _started ) return;
		_started=true;
		_delegate.StartGame();
	}

	void SuspendGame(){
		if( !_started || _suspended ) return;
		_suspended=true;
		_delegate.SuspendGame();
	}

	void ResumeGame(){
		if( !_started || !_suspended ) return;
		_suspended=false;
		_delegate.ResumeGame();
	}

	void UpdateGame(){
		if( _started && !_suspended ) _delegate.UpdateGame();
	}

	/**
	 * Rendering needs only _started, so frames are still drawn while suspended; only UpdateGame
	 * stops.
	 */
	void RenderGame(){
		if( _started ) _delegate.RenderGame();
	}

	void KeyEvent( int event,int data ){
		if( _started ) _delegate.KeyEvent( event,data );
	}

	void TouchEvent( int event,int data,float x,float y ){
		if( _started ) _delegate.TouchEvent( event,data,x,y );
	}
}
