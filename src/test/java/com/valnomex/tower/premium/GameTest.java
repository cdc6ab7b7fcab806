package com.valnomex.tower.premium;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Launches the app as its users do and drives it by touches on its View. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<AppActivity> controller;
	AppActivity activity;

	/** Starts the Activity that the package's launch Intent names. */
	AppActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
		controller = Robolectric.buildActivity(AppActivity.class, intent).setup();
		activity = controller.get();
		frames(5);
		return activity;
	}

	void relaunch() {
		close();
		launch();
	}

	@After
	public void close() {
		if (controller != null) {
			controller.pause().stop().destroy();
			controller = null;
		}
	}

	void frames(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17L * n));
	}

	static <T> T scene(Class<T> type) {
		return bb_std_lang.as(type, bb_director.g_currentScene);
	}

	void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		activity.m_view.dispatchTouchEvent(e);
		e.recycle();
		frames(2);
	}

	void tapAt(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(3);
	}

	/** Taps the centre of a node, converted from scene to screen coordinates. */
	void tap(c_Node2d node) {
		c_Point p = center(node);
		tapAt(p.m_x, p.m_y);
	}

	static c_Point center(c_Node2d node) {
		c_Point p = node.p_toScene(node.p_width() * 0.5f, node.p_height() * 0.5f);
		c_Scene s = node.p_scene();
		return p.m_Point_new2(p.m_x - s.m_viewport.p_x(), p.m_y - s.m_viewport.p_y());
	}

	/** Presses at the first point, moves through the others and releases at the last. */
	void drag(c_Point... points) {
		touch(MotionEvent.ACTION_DOWN, points[0].m_x, points[0].m_y);
		for (c_Point p : points) {
			touch(MotionEvent.ACTION_MOVE, p.m_x, p.m_y);
		}
		c_Point last = points[points.length - 1];
		touch(MotionEvent.ACTION_UP, last.m_x, last.m_y);
		frames(3);
	}

	/** Chooses a language if the list shows, then opens the level list. */
	void openLevels(String langId) {
		c_LanguageScene languages = scene(c_LanguageScene.class);
		for (int i = 0; languages != null && i < languages.m_buttons.p_Size(); i++) {
			if (languages.m_buttons.p_Get2(i).m_id.equals(langId)) tap(languages.m_buttons.p_Get2(i));
		}
		frames(20);
		tap(scene(c_TitleScene.class).m_playButton);
	}

	/** Taps a puzzle icon of level 0 and closes the rules popup if it shows. */
	c_PuzzleScene openPuzzle(int index) {
		tap(((c_LevelTile) scene(c_LevelScene.class).m_levelList.p_getTile(0)).m_puzzleIcons.p_Get2(index));
		frames(40);
		c_PuzzleScene puzzle = scene(c_PuzzleScene.class);
		if (puzzle.m_instructionsPopup != null && puzzle.m_instructionsPopup.p_visible()) {
			tap(puzzle.m_instructionsPopup.m_okButton);
			frames(20);
		}
		return puzzle;
	}

	/** Presses and releases the back key, as a device sends it to the Activity. */
	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(3);
	}

	/** Saves what the screen shows as target/<name>.png. */
	void screenshot(String name) throws Exception {
		frames(1);
		Bitmap b = Bitmap.createBitmap(activity.m_view.getWidth(), activity.m_view.getHeight(), Bitmap.Config.ARGB_8888);
		activity.m_view.draw(new android.graphics.Canvas(b));
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
