/*
 * Holds a SoundPool sound id; FlushDiscarded unloads every id queued in the shared discarded list
 * and then empties the list.
 */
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

	static void FlushDiscarded( SoundPool pool ){
		for( int id : discarded ) pool.unload( id );
		discarded.clear();
	}
}
