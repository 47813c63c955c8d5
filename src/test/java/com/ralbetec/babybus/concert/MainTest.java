package com.ralbetec.babybus.concert;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;
import android.view.KeyEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.BoxLayer2;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class MainTest extends GameTestBase {
	@Test
	public void startShowsCopyrightThenIntroThenBoxMenu() {
		start(false);
		assertTrue(layer() instanceof BoxLayer1);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		String copyright = find(Label.class).get(0).getText();
		// The label must name the current year right after a dash and before a space.
		assertTrue(copyright, copyright.contains("-" + Calendar.getInstance().get(Calendar.YEAR) + " "));

		waitForLayer("BoxLayer2");
		SYSprite intro = find(SYSprite.class).get(0);
		run(1.0f);
		assertNotSame("the intro animates", "box/start/1.png", intro.getTexture().getName());
		assertTrue(com.wiyun.engine.sound.AudioManager.isEffectPlaying("box/raw/box_jump1.ogg"));
		waitForLayer("BoxLayer3");
	}

	@Test
	public void launchFlagLoadsAndShowsTheWelcomeScreen() {
		start(true);
		waitForLayer("WelcomeLayer");
		assertEquals(R.raw.welcomebg, com.wiyun.engine.sound.AudioManager.getBackgroundMusic());
	}

	@Test
	public void volumeKeysStepTheMusicVolumeAndEveryKeyIsConsumed() {
		start(false);
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
		// At maximum volume, up keeps the maximum, and the key is still reported as handled.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
		assertEquals(max - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// At zero, down keeps zero, and up then raises it one step to 1.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
		assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue("back is consumed too", main.onKeyDown(KeyEvent.KEYCODE_BACK, null));
	}

	@Test
	public void pauseResumeAndDestroyReachEngineAnalyticsAndWakeLock() {
		start(false);
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertSame(main, MobclickAgent.session);
		controller.pause();
		assertTrue(Director.getInstance().isPaused());
		// Pausing clears the session fields of both analytics agents, and resuming sets them to
		// the activity again.
		assertNull(MobclickAgent.session);
		assertNull(TCAgent.session);
		assertFalse("the screen may go dark in the background", lock.isHeld());
		controller.resume();
		assertFalse(Director.getInstance().isPaused());
		assertSame(main, TCAgent.session);
		assertTrue(lock.isHeld());
		// Destroy releases the lock for good and leaves the Director with no running scene.
		controller.pause().stop().destroy();
		assertFalse(lock.isHeld());
		assertNull(Director.getInstance().getRunningScene());
	}
}
