/*
 * Replaces SoundPool loading from a file descriptor under Robolectric, returning a new id from an
 * increasing counter and reporting each load as complete. The listener set through
 * setOnLoadCompleteListener is kept so _load can notify it.
 */
package com.valnomex.tower.premium;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import java.io.FileDescriptor;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSoundPool;

/** Stock Robolectric answers 0 (failed) to SoundPool.load from an asset's descriptor; this gives real ids. */
@Implements(SoundPool.class)
public class SoundPoolShadow extends ShadowSoundPool {
	@RealObject SoundPool self;
	/**
	 * Each load takes the next id, starting at 1000, so ids never repeat within one pool.
	 */
	private final AtomicInteger next = new AtomicInteger(1000);
	private SoundPool.OnLoadCompleteListener listener;

	@Implementation
	protected int _load(FileDescriptor fd, long offset, long length, int priority) {
		int id = next.getAndIncrement();
		SoundPool.OnLoadCompleteListener l = listener;
		// Posted to the main looper, so the callback arrives with status 0 only after _load has
		// returned and the looper runs; loads made before a listener is set get no callback.
		if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onLoadComplete(self, id, 0));
		return id;
	}

	@Override
	@Implementation
	protected void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener l) {
		super.setOnLoadCompleteListener(l);
		listener = l;
	}
}
