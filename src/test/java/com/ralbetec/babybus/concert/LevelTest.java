/*
 * Drives a level with the test base's taps, touches and timed runs, then reads the level's private
 * state by reflection to check songs, keys and effects. Each test enters a level from a fresh
 * welcome screen with enterLevel. It then reaches the layer's "bo" field and, through it, the
 * "playmusic", "keys" and button fields, using get, which searches superclasses for a field by
 * name. Multi-finger touches given in GL points go through fingers as MotionEvents on the content
 * view, with y flipped against 480. Song notes are checked by the shadowed MediaPlayer's source
 * id, and key sounds through AudioManager effects.
 */
package com.ralbetec.babybus.concert;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.concert.sprite.PianoKey;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Playing a level, its song buttons, keyboard and back button. */
public class LevelTest extends GameTestBase {
	/**
	 * The texture rect x offsets a PianoKey shows while pressed and while released, as the
	 * assertions read them.
	 */
	static final float PRESSED = 874, RELEASED = 802;

	@Test
	public void tapOnTheBackgroundPlaysTheNextNoteWithItsKeyAnimalAndEffects() throws Exception {
		enterLevel(1);
		tap(680, 430); // pause the song the level started with
		run(1.1f);
		Object bo = bo(), player = get(bo, "playmusic");
		// musicIds holds each note's raw id in order. musicjianpu holds, for each note, a value
		// whose key sits in keys at that value plus two.
		int[] notes = (int[]) get(player, "musicIds"), keysOfNotes = (int[]) get(player, "musicjianpu");
		// music is the index of the next note to play, so 1 means note 0 has already sounded.
		int n = (Integer) get(player, "music");
		assertEquals("the level played the first note when it opened", 1, n);
		SYSprite animal = (SYSprite) get(bo, "animal");
		assertTrue(animal.getActions().isEmpty());
		assertTrue(effects().isEmpty());

		// Touching the background at GL (400, 300) plays note n through the shared MediaPlayer,
		// presses its key, moves the animal and adds one of each effect.
		touch(MotionEvent.ACTION_DOWN, 400, 300);
		assertEquals(notes[n], source());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(DataManager.media).getState());
		PianoKey key = key(keysOfNotes[n] + 2), nextKey = key(keysOfNotes[n + 1] + 2);
		// The next note must sit on another key, or the swap of pressed frames checked below would
		// prove nothing.
		assertNotSame(key, nextKey);
		assertEquals(PRESSED, key.getTextureRect().x, 0);
		assertFalse(animal.getActions().isEmpty());
		assertEquals(1, find(ParticleSystem.class).size());
		assertEquals(1, sprites(Textures.flower).size());
		assertEquals(1, sprites(Textures.note).size());

		run(0.6f); // while the finger stays, the song goes on note by note
		assertEquals(notes[n + 1], source());
		assertEquals(RELEASED, key.getTextureRect().x, 0);
		assertEquals(PRESSED, nextKey.getTextureRect().x, 0);
		touch(MotionEvent.ACTION_UP, 400, 300);
		assertEquals(RELEASED, nextKey.getTextureRect().x, 0);
		// Once the finger is up no further note follows, and after 1.1 s the animal's actions and
		// all effects are gone.
		run(1.1f);
		assertEquals("the song stops with the finger", notes[n + 1], source());
		assertTrue(effects().isEmpty());
		assertTrue(animal.getActions().isEmpty());
	}

	@Test
	public void nextLastAndMiddleButtonsChangeOrPauseTheSong() throws Exception {
		Node layer = enterLevel(1);
		int[] firstNotes = { R.raw.v_s1, R.raw.v_dab1, R.raw.v_lb1, R.raw.v_hls1, R.raw.v_ylq1 };
		// Five taps on next (x 730) go 1, 2, 3, 4 and wrap to 0; two taps on last (x 630) go back
		// to 4 and then 3. firstNotes is indexed by song, so firstNotes[3] is v_hls1.
		int[] songs = { 1, 2, 3, 4, 0, 4, 3 };
		for (int i = 0; i < songs.length; i++) {
			tap(i < 5 ? 730 : 630, 430);
			assertEquals(songs[i], get(layer, "themusic"));
			assertEquals(firstNotes[songs[i]], source());
		}
		// The middle button's texture rect y reads 176 while playing and 44 while paused.
		assertEquals(176, middleButton().getTextureRect().y, 0);
		tap(680, 430);
		assertEquals("paused look", 44, middleButton().getTextureRect().y, 0);
		run(1.1f);
		assertEquals("paused", firstNotes[3], source());
		tap(680, 430);
		assertEquals(176, middleButton().getTextureRect().y, 0);
		// Resuming plays the note after the one paused on, here the second of song 3.
		assertEquals(R.raw.v_hls2, source());
		run(0.6f);
		assertEquals("playing on", R.raw.v_hls3, source());
	}

	@Test
	public void keyButtonSlidesTheKeyboardAndKeysPlayUnderEachFinger() throws Exception {
		enterLevel(1);
		tap(680, 430); // pause the song, so only fingers press keys
		List<PianoKey> keys = keys();
		SYButton keyButton = (SYButton) get(bo(), "keybutton");
		// A tap at GL (750, 20) hits the key button, which slides the keyboard up and stays
		// disabled until the slide ends.
		tap(750, 20);
		assertFalse(keyButton.isEnabled());
		run(1.1f);
		// Only the first 11 keys are checked at y 80; these are the ones struck at x 51 + 70k.
		for (PianoKey key : keys.subList(0, 11)) {
			assertEquals(80, key.getPositionY(), 0.01f);
		}
		assertTrue(keyButton.isEnabled());

		// Keys lie 70 apart from x 51, so 261 is key 3 (sound v1) and 331 is key 4 (sound v2).
		touch(MotionEvent.ACTION_DOWN, 261, 80);
		assertEquals(PRESSED, keys.get(3).getTextureRect().x, 0);
		assertTrue(AudioManager.isEffectPlaying(R.raw.v1));
		touch(MotionEvent.ACTION_MOVE, 331, 80);
		assertTrue("sliding plays the next key", AudioManager.isEffectPlaying(R.raw.v2));
		run(0.2f); // its pressed frame shows from the next frame on
		assertEquals(RELEASED, keys.get(3).getTextureRect().x, 0);
		assertEquals(PRESSED, keys.get(4).getTextureRect().x, 0);
		touch(MotionEvent.ACTION_UP, 331, 80);
		for (PianoKey key : keys) {
			assertEquals(RELEASED, key.getTextureRect().x, 0);
		}
		run(1.1f);
		assertFalse(AudioManager.isEffectPlaying(R.raw.v1));
		assertFalse(AudioManager.isEffectPlaying(R.raw.v2));

		// Finger 0 goes down on key 3, then pointer index 1 joins on key 6 at x 471, which sounds
		// v4.
		fingers(MotionEvent.ACTION_DOWN, 261, 80);
		fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 261, 80, 471, 80);
		assertTrue(AudioManager.isEffectPlaying(R.raw.v4));
		run(0.2f);
		assertEquals(PRESSED, keys.get(3).getTextureRect().x, 0);
		assertEquals(PRESSED, keys.get(6).getTextureRect().x, 0);
		// Pointer 1 lifts first with both pointers still listed, then finger 0 with a plain
		// ACTION_UP, as Android orders these events.
		fingers(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 261, 80, 471, 80);
		fingers(MotionEvent.ACTION_UP, 261, 80);
		assertEquals(RELEASED, keys.get(3).getTextureRect().x, 0);
		assertEquals(RELEASED, keys.get(6).getTextureRect().x, 0);

		// A second press slides the keyboard back down, to y -120 for key 0, and leaves the button
		// at y 20.
		tap(keyButton);
		run(1.1f);
		assertEquals(-120, keys.get(0).getPositionY(), 0.01f);
		assertEquals(20, keyButton.getPositionY(), 0.01f);
	}

	@Test
	public void backRunsTheCloseAnimationThenUnloadsTheLevelAndShowsTheWelcomeScreen() throws Exception {
		enterLevel(1);
		Sprite close = (Sprite) get(bo(), "close");
		SYButton back = (SYButton) get(bo(), "back");
		// Back at GL (80, 430) disables itself at once; for the first second the level stays and
		// the close sprite changes frames.
		tap(80, 430);
		assertFalse(back.isEnabled());
		run(1.0f);
		assertEquals("Layer1", layer().getClass().getSimpleName());
		assertNotSame(Textures.close1, close.getTexture());
		// The player is read before leaving, so its END state is checked on the level's own
		// instance.
		android.media.MediaPlayer media = DataManager.media;
		waitForLayer("WelcomeLayer");
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
		// The level's textures and key sound are unloaded, while the welcome screen's texture and
		// the touch sound stay loaded.
		assertFalse(TextureManager.getInstance().hasTexture("img/s1/s1bg.png"));
		assertFalse(TextureManager.getInstance().hasTexture("img/s1/animals.png"));
		assertTrue(TextureManager.getInstance().hasTexture("img/welcome/beach_bg.png"));
		assertFalse(AudioManager.isEffectPreloaded(R.raw.v1));
		assertTrue(AudioManager.isEffectPreloaded(R.raw.touch));
	}

	/**
	 * Playmusic: the call after a song's last note celebrates and moves on; after level 1's song 4
	 * comes song 0, and so it does after level 3's song 3.
	 */
	@Test
	public void songsEndWithACelebrationAndWrapAroundAfterTheLast() throws Exception {
		Node layer = enterLevel(1);
		Object bo = bo();
		// Each entry is the song after the one just ended: ending song 0 starts song 1 with
		// v_dab1, and ending song 4 wraps to song 0 with v_s1.
		int[] firstNotes = { R.raw.v_dab1, R.raw.v_lb1, R.raw.v_hls1, R.raw.v_ylq1, R.raw.v_s1 };
		for (int song = 0; song < 5; song++) {
			endSong(bo);
			assertEquals(song + 1, get(layer, "themusic"));
			// While the celebration runs, touch and the back, next and last buttons are off, and
			// exactly one lipao sprite shows.
			assertFalse(layer.isTouchEnabled());
			for (String button : new String[] { "back", "next", "last" }) {
				assertFalse(((Node) get(bo, button)).isEnabled());
			}
			assertTrue(AudioManager.isEffectPlaying(R.raw.lipao));
			assertEquals(1, sprites(Textures.lipao1, Textures.lipao2, Textures.lipao3, Textures.lipao4,
					Textures.lipao5).size());
			// After 2.1 s isaddlipao is false again, and everything switched off during the
			// celebration is back on.
			run(2.1f);
			assertFalse((Boolean) get(bo, "isaddlipao"));
			assertTrue(layer.isTouchEnabled());
			for (String button : new String[] { "back", "next", "last" }) {
				assertTrue(((Node) get(bo, button)).isEnabled());
			}
			assertEquals(0, sprites(Textures.lipao1, Textures.lipao2, Textures.lipao3, Textures.lipao4,
					Textures.lipao5).size());
			assertEquals("the next song starts", firstNotes[song], source());
			// Lifts the finger that endSong left down, so the next round starts with no touch
			// held.
			touch(MotionEvent.ACTION_UP, 400, 300);
		}
		assertEquals(0, get(layer, "themusic"));

		// In level 3, last from song 0 lands on song 3; ending it wraps to song 0, whose first
		// note is t_iyh1.
		layer = enterLevel(3);
		tap(630, 430); // last: song 3
		endSong(bo());
		run(2.1f);
		assertEquals(R.raw.t_iyh1, source());
		assertEquals(0, get(layer, "themusic"));
		touch(MotionEvent.ACTION_UP, 400, 300);
	}

	/** Plays the current song's last note, held until it ends, and waits for the celebration. */
	void endSong(Object bo) throws Exception {
		Object player = get(bo, "playmusic");
		set(player, "music", (Integer) get(player, "musicnumber") - 1);
		touch(MotionEvent.ACTION_DOWN, 400, 300);
		// The finger stays down, so the step after the last note runs and sets isaddlipao.
		waitFor("the celebration", () -> (Boolean) get(bo, "isaddlipao"));
	}

	/** A key is hit by its keyRect, which stays put and differs a little from the key's image. */
	@Test
	public void keysAreHitByTheirFixedRectsNotByTheirImages() throws Exception {
		enterLevel(1);
		tap(680, 430);
		List<PianoKey> keys = keys();
		tap(750, 20);
		// Just after the tap the keyboard has only begun to slide, yet a touch where key 0 will be
		// already plays v_5.
		assertTrue("still below the screen", keys.get(0).getPositionY() < 0);
		touch(MotionEvent.ACTION_DOWN, 51, 80);
		assertTrue("the rect counts before the key arrives", AudioManager.isEffectPlaying(R.raw.v_5));
		touch(MotionEvent.ACTION_UP, 51, 80);
		run(1.1f);
		// At (227, 80) key 3's image overlaps, but the rect there is key 2's, so v_7 sounds and
		// not v1.
		assertTrue("on key1's image", keys.get(3).hitTest(227, 80));
		touch(MotionEvent.ACTION_DOWN, 227, 80);
		assertTrue("but in key_7's rect", AudioManager.isEffectPlaying(R.raw.v_7));
		assertFalse(AudioManager.isEffectPlaying(R.raw.v1));
		// The effect is stopped so that a second strike would show up as playing again.
		AudioManager.stopEffect(R.raw.v_7);
		touch(MotionEvent.ACTION_MOVE, 200, 120);
		assertFalse("sliding within a key does not strike it again", AudioManager.isEffectPlaying(R.raw.v_7));
		// y 160 is above every key rect, so the slide to x 331 there reaches no key.
		touch(MotionEvent.ACTION_MOVE, 200, 160);
		touch(MotionEvent.ACTION_MOVE, 331, 160);
		assertFalse("above the rects no key sounds", AudioManager.isEffectPlaying(R.raw.v2));
		touch(MotionEvent.ACTION_UP, 331, 160);
	}

	/**
	 * Buttons and timers name their methods by strings that fail only when invoked, so every
	 * level's buttons are pressed once and its timers run; each of its keys plays the sound of its
	 * id.
	 */
	@Test
	public void everyLevelsButtonsTimersAndKeysWork() throws Exception {
		startAtWelcome();
		for (int level = 1; level <= 5; level++) {
			// The welcome screen's SYButton at index level - 1 is taken as that level's entry.
			tap(find(SYButton.class).get(level - 1));
			Node layer = layer();
			Object bo = bo();
			// Each level takes one letter of vftxp as its sound prefix; level 3 takes the third.
			String voice = "vftxp".substring(level - 1, level);
			int[] sounds = new int[11];
			for (int k = 0; k < 11; k++) {
				// Keys 0 to 2 take prefix_5 to prefix_7 and keys 3 to 10 take prefix1 to prefix8;
				// for level 1, k = 0 gives v_5 and k = 10 gives v8.
				sounds[k] = R.raw.class.getField(voice + (k < 3 ? "_" + (5 + k) : "" + (k - 2))).getInt(null);
			}
			run(0.6f); // continuousplay and qilai
			tap(400, 300);
			assertEquals(1, find(ParticleSystem.class).size());
			assertEquals(1, sprites(Textures.flower).size());
			tap(630, 430);
			// Last from song 0 wraps to the final song, which is 4 in levels 1 and 5 and 3 in the
			// others.
			assertEquals("last from the first song", level == 1 || level == 5 ? 4 : 3, get(layer, "themusic"));
			tap(730, 430);
			assertEquals(0, get(layer, "themusic"));
			run(0.3f); // pause and play again before the note's key lifts
			tap(680, 430);
			assertTrue((Boolean) get(bo, "ispause"));
			tap(680, 430);
			assertFalse((Boolean) get(bo, "ispause"));
			run(0.3f);
			Object player = get(bo, "playmusic");
			// music already points past the note that played, so music - 1 is the note whose key
			// should be down.
			int note = (Integer) get(player, "music") - 1;
			assertEquals("level " + level + " key of the note played on", PRESSED,
					key(((int[]) get(player, "musicjianpu"))[note] + 2).getTextureRect().x, 0);
			tap(750, 20);
			run(1.1f);
			List<PianoKey> keys = keys();
			for (int k = 0; k < 11; k++) {
				assertEquals("level " + level + " key " + k + " is up", 80, keys.get(k).getPositionY(), 0.01f);
				// Key k is struck at its x 51 + 70k, so k = 10 is at x 751.
				touch(MotionEvent.ACTION_DOWN, 51 + 70 * k, 80);
				assertTrue("level " + level + " key " + k, AudioManager.isEffectPlaying(sounds[k]));
				touch(MotionEvent.ACTION_UP, 51 + 70 * k, 80);
			}
			tap(680, 430); // pause the song, so only fingers press keys
			run(0.6f); // stop and stopa
			assertFalse(AudioManager.isEffectPlaying(sounds[10]));
			touch(MotionEvent.ACTION_DOWN, 261, 80);
			touch(MotionEvent.ACTION_MOVE, 331, 80);
			run(0.2f);
			// Sliding on to key 5 at x 401 must release key 4, pressed from x 331.
			touch(MotionEvent.ACTION_MOVE, 401, 80);
			assertEquals("level " + level + " releases the key slid off", RELEASED, keys.get(4).getTextureRect().x, 0);
			touch(MotionEvent.ACTION_UP, 401, 80);
			fingers(MotionEvent.ACTION_DOWN, 261, 80);
			// finger 1 has lifted, so fingers 0 and 2 are down
			int[] ids = { 0, 2 };
			// Pointer index 1 carries id 2, so keys must follow fingers by id rather than by
			// index; x 471 is key 6.
			fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, ids, 261, 80, 471, 80);
			assertTrue("level " + level + " finger 2", AudioManager.isEffectPlaying(sounds[6]));
			fingers(MotionEvent.ACTION_MOVE, ids, 261, 80, 541, 80);
			assertTrue("level " + level + " finger 2 slides", AudioManager.isEffectPlaying(sounds[7]));
			fingers(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, ids, 261, 80, 541, 80);
			fingers(MotionEvent.ACTION_UP, 261, 80);
			// Back returns to the welcome screen, and the next level's round starts from there.
			tap(80, 430);
			waitForLayer("WelcomeLayer"); // start
			assertFalse(TextureManager.getInstance().hasTexture("img/s" + level + "/s" + level + "bg.png"));
		}
	}

	/**
	 * Opens the given level, 1 to 5, from a fresh welcome screen and returns its layer.
	 */
	Node enterLevel(int level) {
		startAtWelcome();
		tap(find(SYButton.class).get(level - 1));
		return layer();
	}

	/**
	 * Reads the current layer's bo field anew on each call, so it follows a re-entered level.
	 */
	Object bo() throws Exception {
		return get(layer(), "bo");
	}

	@SuppressWarnings("unchecked")
	List<PianoKey> keys() throws Exception {
		return (List<PianoKey>) get(bo(), "keys");
	}

	PianoKey key(int index) throws Exception {
		return keys().get(index);
	}

	SYButton middleButton() throws Exception {
		return (SYButton) get(bo(), "middlebutton");
	}

	/**
	 * The raw resource id last set as the data source of the shared MediaPlayer, read from its
	 * shadow.
	 */
	int source() {
		return shadowOf(DataManager.media).getSourceResId();
	}

	/**
	 * Collects the sprites whose texture is one of the given objects, compared by identity, and
	 * skips SYButtons that may share a texture. A sprite is listed once for each argument it
	 * matches.
	 */
	List<Sprite> sprites(Object... textures) {
		List<Sprite> found = new ArrayList<Sprite>();
		for (Sprite sprite : find(Sprite.class)) {
			for (Object texture : textures) {
				if (sprite.getTexture() == texture && !(sprite instanceof SYButton)) {
					found.add(sprite);
				}
			}
		}
		return found;
	}

	/**
	 * Lists every note effect on screen: particle systems plus flower and note sprites. The list
	 * is empty when none is showing.
	 */
	List<Node> effects() {
		List<Node> found = new ArrayList<Node>(find(ParticleSystem.class));
		found.addAll(sprites(Textures.flower, Textures.note));
		return found;
	}

	/** A touch of several fingers, pointer i at GL point (xy[2i], xy[2i+1]). */
	void fingers(int action, float... xy) {
		// The default ids 0 and 1 cover at most two pointers; more pairs in xy would overrun the
		// array.
		fingers(action, new int[] { 0, 1 }, xy);
	}

	/** The same, pointer i having the id ids[i]. */
	void fingers(int action, int[] ids, float... xy) {
		// xy holds x, y pairs, so half its length is the pointer count, and ids must hold at least
		// that many.
		int count = xy.length / 2;
		PointerProperties[] properties = new PointerProperties[count];
		PointerCoords[] coords = new PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = ids[i];
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			// GL y grows upward and view y downward, so GL y 80 becomes view y 400.
			coords[i].y = 480 - xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are equal. The values after the coords are meta state, button
		// state, x and y precision, device id, edge flags, source and flags.
		MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		main.findViewById(android.R.id.content).dispatchTouchEvent(event);
		event.recycle();
		// Idling the main looper runs what the touch posted before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Searches the class and then each superclass for a declared field, so inherited private
	 * fields are found. If no class has it, throws NoSuchFieldException with the name.
	 */
	static Field field(Object target, String name) throws NoSuchFieldException {
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	static Object get(Object target, String name) {
		try {
			return field(target, name).get(target);
		} catch (ReflectiveOperationException e) {
			// Reflective failures become AssertionError, so tests fail without declaring checked
			// exceptions.
			throw new AssertionError(e);
		}
	}

	/**
	 * An Integer may be passed for an int field, since reflection unwraps it.
	 */
	static void set(Object target, String name, Object value) throws Exception {
		field(target, name).set(target, value);
	}
}
