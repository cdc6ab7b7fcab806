package com.valnomex.tower.premium;

import android.media.SoundPool;
import java.util.ArrayList;

class gxtkSample
{
	static ArrayList<Integer> discarded=new ArrayList<Integer>();
	int sound;

	void SetSound( int sound ){
		this.sound=sound;
	}

	// The sound is unloaded from the pool at the next FlushDiscarded.
	void Discard(){
		if( sound!=0 ){
			discarded.add( sound );
			sound=0;
		}
	}

	static void FlushDiscarded( SoundPool pool ){
		for( int id : discarded ) pool.unload( id );
		discarded.clear();
	}
}
