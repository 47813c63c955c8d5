/*
 * Checks the welcome screen: its music, title, pulsing buttons and ad, and the notes sent up by
 * touching the note source. It also checks that each level button opens its level and that the
 * background-music button toggles the music and its look, and that the art follows the locale.
 * Each test starts from the welcome scene and drives it with taps and with time advanced by run
 * from the base class. The helpers at the end find sprites by texture name, ad views among the
 * activity's content children, and fields by reflection up the class chain.
 */
package com.ralbetec.babybus.concert;

import android.view.View;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.ralbetec.babybus.base.SYBgMusicButton;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.concert.sprite.Welcome_note;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The welcome screen, the level choice and the background music button. */
public class WelcomeTest extends GameTestBase {

	@Test
	public void welcomeShowsTitleMusicPulsingLevelButtonsAndTheAd() {
		startAtWelcome();
		assertEquals(R.raw.welcomebg, AudioManager.getBackgroundMusic());
		assertEquals(1, sprites("img/welcome/title_en.png").size());
		List<SYButton> buttons = find(SYButton.class);
		// The test takes the first five of these six buttons as the level buttons, in level order;
		// the sixth is not touched here.
		assertEquals("five level buttons and the return button", 6, buttons.size());
		// Scales are read before time runs, so each button must have grown on its own within the
		// half second.
		float[] scales = new float[5];
		for (int i = 0; i < 5; i++) {
			scales[i] = buttons.get(i).getScaleX();
		}
		run(0.5f);
		for (int i = 0; i < 5; i++) {
			// The 0.01 margin asks for a visible rise, not just float noise.
			assertTrue("button " + i + " pulses", buttons.get(i).getScaleX() > scales[i] + 0.01f);
		}
		assertEquals(1, ads().size());
	}

	@Test
	public void eachTouchOnTheNoteSendsUpANoteThatRemovesItselfAfterItsMove() {
		startAtWelcome();
		Welcome_note source = find(Welcome_note.class).get(0);
		// The taps below use the same coordinates: (600, 30) misses the note and (700, 100) lands
		// on its position.
		assertEquals(700, source.getPositionX(), 0);
		assertEquals(100, source.getPositionY(), 0);
		tap(600, 30);
		assertEquals("a touch beside the note sends none", 0, notes().size());
		tap(700, 100);
		tap(700, 100);
		// The list is taken once, so the same two sprites are followed while they rise.
		List<Sprite> notes = notes();
		assertEquals(2, notes.size());
		run(0.5f);
		for (Sprite note : notes) {
			// Starting at y 100, each note must have risen by more than 70 and less than 150 after
			// 0.5 s.
			assertTrue("rises", note.getPositionY() > 170 && note.getPositionY() < 250);
		}
		run(0.6f);
		// After 1.1 s in all, both notes must have removed themselves from the scene.
		assertEquals(0, notes().size());
	}

	@Test
	public void eachLevelButtonStopsTheMusicLoadsItsLevelAndShowsIt() throws Exception {
		startAtWelcome();
		TextureManager textures = TextureManager.getInstance();
		for (int level = 1; level <= 5; level++) {
			assertEquals(R.raw.welcomebg, AudioManager.getBackgroundMusic());
			// The welcome ad is kept before the tap so its detachment can be checked once the
			// level shows.
			AdViewLayout welcomeAd = ads().get(0);
			// Button index level - 1 opens level 1 to 5.
			tap(find(SYButton.class).get(level - 1));
			Node layer = layer();
			assertEquals("Layer" + level, layer.getClass().getSimpleName());
			assertEquals(0, AudioManager.getBackgroundMusic());
			assertTrue(AudioManager.isEffectPreloaded(R.raw.lipao));
			// Reads the layer's bo field, then that object's musicid_v int array, through the get
			// helper below; every id listed there must be preloaded.
			for (int sound : (int[]) get(get(layer, "bo"), "musicid_v")) {
				assertTrue("level " + level + " preloads its key sounds", AudioManager.isEffectPreloaded(sound));
			}
			String dir = "img/s" + level + "/";
			assertTrue(textures.hasTexture(dir + "s" + level + "bg.png"));
			assertTrue(textures.hasTexture(dir + "animals.png"));
			assertTrue(textures.hasTexture(dir + "s" + level + "littlebg.png"));
			assertFalse(textures.hasTexture("img/welcome/beach_bg.png"));
			assertNull(welcomeAd.getParent());
			assertEquals("the level shows its own ad", 1, ads().size());
			// This tap must bring the welcome layer back, because the next pass begins by checking
			// the welcome music again.
			tap(80, 430);
			waitForLayer("WelcomeLayer");
		}
	}

	@Test
	public void backgroundMusicButtonTogglesTheMusicAndItsLook() {
		Node welcome = startAtWelcome();
		// The two return-button textures serve as the playing and the paused looks.
		SYBgMusicButton button = new SYBgMusicButton(600, 400, Textures.btn_return1, Textures.btn_return2);
		welcome.addChild(button);
		assertSame(Textures.btn_return1, button.getTexture());
		tap(600, 400);
		assertTrue(AudioManager.isBackgroundMusicPaused());
		assertEquals(R.raw.welcomebg, AudioManager.getBackgroundMusic());
		assertSame(Textures.btn_return2, button.getTexture());
		tap(600, 400);
		assertFalse(AudioManager.isBackgroundMusicPaused());
		assertSame(Textures.btn_return1, button.getTexture());

		// The music is paused again here so the next button is made while paused and must start
		// with the paused look.
		tap(600, 400);
		SYBgMusicButton another = new SYBgMusicButton(500, 400, Textures.btn_return1, Textures.btn_return2);
		welcome.addChild(another);
		assertSame("made while the music is paused, it shows closed", Textures.btn_return2, another.getTexture());
		tap(500, 400);
		assertFalse(AudioManager.isBackgroundMusicPaused());
		assertSame(Textures.btn_return1, another.getTexture());
	}

	@Test
	public void titleAndSongArtFollowTheLanguage() {
		startAtWelcome();
		// Each case is language, country and the expected name part: Taiwan and Hong Kong Chinese
		// give fan, mainland Chinese gives zh, and French falls back to en.
		String[][] cases = { { "zh", "TW", "fan" }, { "zh", "HK", "fan" }, { "zh", "CN", "zh" },
				{ "ja", "JP", "ja" }, { "en", "US", "en" }, { "fr", "FR", "en" } };
		// The default locale is process-wide, so it is restored in finally even when an assertion
		// fails.
		Locale saved = Locale.getDefault();
		try {
			for (String[] c : cases) {
				Locale.setDefault(new Locale(c[0], c[1]));
				// The names are read only after loadWelcome runs again for each locale.
				Textures.loadWelcome();
				assertEquals("img/welcome/title_" + c[2] + ".png", Textures.title_zh.getName());
				assertEquals("img/s1/song_" + c[2] + ".png", Textures.song.getName());
			}
		} finally {
			Locale.setDefault(saved);
		}
	}

	List<Sprite> sprites(String textureName) {
		List<Sprite> found = new ArrayList<Sprite>();
		for (Sprite sprite : find(Sprite.class)) {
			// Sprites without a texture are skipped; the name must match the whole path exactly.
			if (sprite.getTexture() != null && textureName.equals(sprite.getTexture().getName())) {
				found.add(sprite);
			}
		}
		return found;
	}

	List<Sprite> notes() {
		return sprites("img/s1/note.png");
	}

	List<AdViewLayout> ads() {
		List<AdViewLayout> found = new ArrayList<AdViewLayout>();
		// Only direct children of the content view are scanned, so an ad view nested deeper is not
		// counted.
		ViewGroup content = main.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View child = content.getChildAt(i);
			if (child instanceof AdViewLayout) {
				found.add((AdViewLayout) child);
			}
		}
		return found;
	}

	static Object get(Object target, String name) throws Exception {
		// getDeclaredField sees only fields declared on that exact class, so the loop walks up the
		// superclasses until Object's parent, null.
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				// Needed because the fields read this way are not public.
				field.setAccessible(true);
				return field.get(target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		// Reached only when no class in the chain declares the name.
		throw new NoSuchFieldException(name);
	}
}
