package com.ralbetec.babybus.concert;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts Main as the device would, on an 800x480 screen, and drives it: the engine's clock, touches
 * through the surface view, and look-ups in the running scene. Every sound lasts half a second.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public abstract class GameTestBase {
	protected ActivityController<Main> controller;
	protected Main main;

	@Before
	public void hostSetUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		AudioManager.removeAllEffects();
		AudioManager.stopBackgroundMusic();
	}

	@After
	public void hostTearDown() {
		if (controller != null && !main.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	protected Main start(boolean launchFlag) {
		controller = Robolectric.buildActivity(Main.class, new Intent().putExtra("launchFlag", launchFlag)).setup();
		main = controller.get();
		return main;
	}

	/** Starts the game as the box does and waits for the welcome screen. */
	protected Node startAtWelcome() {
		start(true);
		return waitForLayer("WelcomeLayer");
	}

	/** Runs the engine's clock, letting background threads post their work meanwhile. */
	protected void run(float seconds) {
		for (int i = 0; i < seconds * 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			sleep(2);
		}
	}

	protected void waitFor(String what, BooleanSupplier condition) {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			sleep(10);
		}
		assertTrue("waited for " + what, condition.getAsBoolean());
	}

	protected Node waitForLayer(String className) {
		waitFor(className, () -> className.equals(layer().getClass().getSimpleName()));
		return layer();
	}

	/** The first layer of the running scene. */
	protected Node layer() {
		Scene scene = Director.getInstance().getRunningScene();
		return scene == null ? new Node() : scene.getChildren().get(0);
	}

	protected <T extends Node> List<T> find(Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(Director.getInstance().getRunningScene(), type, found);
		return found;
	}

	static <T extends Node> void collect(Node node, Class<T> type, List<T> found) {
		if (type.isInstance(node)) {
			found.add(type.cast(node));
		}
		for (Node child : node.getChildren()) {
			collect(child, type, found);
		}
	}

	/** A tap at GL coordinates (y grows upwards), through the surface view. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, 480 - y, 0);
		main.findViewById(android.R.id.content).dispatchTouchEvent(event);
		event.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void tap(Node node) {
		float x = node.getPositionX(), y = node.getPositionY();
		for (Node parent = node.getParent(); parent != null; parent = parent.getParent()) {
			x += parent.getPositionX();
			y += parent.getPositionY();
		}
		tap(x, y);
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
