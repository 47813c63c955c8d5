/*
 * Checks the rest screen that appears after BoxConst.PLAY_TIME seconds of play, advancing the main
 * looper's clock with idleUntil. The play count is kept in playtime.ini under SDCARD_ROOT_PATH.
 * resting() reports whether a BoxRestLayer_Back is on screen, and the back button at GL (96, 422)
 * is the way out.
 */
package com.ralbetec.babybus.concert;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.sprite.BoxRestLayer_Back;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RestTest extends GameTestBase {
	static final String REST_SOUND = "box/raw/box_rest_short.ogg";
	final File playtime = new File(BoxConst.SDCARD_ROOT_PATH, "playtime.ini");

	@Test
	public void restScreenComesAfterEachPlayTimeAndItsBackButtonResumesTheGame() throws Exception {
		playtime.delete();
		long started = SystemClock.uptimeMillis();
		Node game = startAtWelcome();
		assertTrue("the count is recorded at start", playtime.isFile());

		// Half a second before the play time the game layer is still shown; a second after it, the
		// rest screen is up.
		idleUntil(started + 1000 * (long) BoxConst.PLAY_TIME - 500);
		assertSame("no rest before the play time", game, layer());
		idleUntil(started + 1000 * (long) BoxConst.PLAY_TIME + 1000);
		assertTrue("the rest screen is pushed", resting());
		assertTrue(AudioManager.isBackgroundMusicPaused());
		assertEquals(R.raw.welcomebg, AudioManager.getBackgroundMusic());
		assertTrue(AudioManager.isEffectPlaying(REST_SOUND));

		// Writing 0 first lets the test see that going back rewrites the file.
		Files.write(playtime.toPath(), "0".getBytes());
		tap(96, 422);
		assertSame("back to the game", game, layer());
		assertFalse(AudioManager.isBackgroundMusicPaused());
		assertFalse(AudioManager.isEffectPlaying(REST_SOUND));
		assertNotEquals("playtime.ini is rewritten", "0", new String(Files.readAllBytes(playtime.toPath())));

		long back = SystemClock.uptimeMillis();
		// The timer counts from the moment of going back, not from the first start.
		idleUntil(back + 1000 * (long) BoxConst.PLAY_TIME - 500);
		assertSame("the count starts again on back", game, layer());
		idleUntil(back + 1000 * (long) BoxConst.PLAY_TIME + 1000);
		assertTrue("the next rest comes one play time later", resting());
	}

	@Test
	public void pressOnBackThatSlidesOffKeepsTheRestScreenAndRestoresTheButton() {
		startAtWelcome();
		idleUntil(SystemClock.uptimeMillis() + 1000 * (long) BoxConst.PLAY_TIME + 1000);
		BoxRestLayer_Back back = find(BoxRestLayer_Back.class).get(0);
		touch(MotionEvent.ACTION_DOWN, 96, 422);
		assertFalse("a press silences the rest sound", AudioManager.isEffectPlaying(REST_SOUND));
		// A press shrinks the back button to five sixths of its size.
		assertEquals(5 / 6f, back.getScale(), 0.001f);
		// Releasing at (400, 240), off the button, must keep the rest screen but restore the
		// button's scale and colour.
		touch(MotionEvent.ACTION_UP, 400, 240);
		assertTrue("released off the button", resting());
		assertTrue(AudioManager.isBackgroundMusicPaused());
		assertEquals(1, back.getScale(), 0.001f);
		assertEquals(255, back.getColor().r);
	}

	boolean resting() {
		return !find(BoxRestLayer_Back.class).isEmpty();
	}

	void idleUntil(long uptime) {
		// Advances the clock by the time left until the given uptime, running everything that
		// falls due on the main looper in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
	}
}
