/*
 * Drives the box through GameTestBase: the menu's game button under the loading overlay, the
 * welcome screen's return button, and the menu picked by the stored app type.
 */
package com.ralbetec.babybus.concert;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class BoxTest extends GameTestBase {
	@Test
	public void menuButtonOpensTheWelcomeScreenUnderTheLoadingOverlay() {
		start(false);
		Node menu = waitForLayer("BoxLayer3");
		// Holding the texture manager stops gotoLayer's thread at its texture release, so the menu
		// stays up, loading, until the block ends.
		synchronized (TextureManager.getInstance()) {
			// The menu's game button sits at (400, 240).
			tap(400, 240);
			run(0.15f);
			assertSame(menu, layer());
			WYRect frame = assertLoadingOverlayOn(menu).getTextureRect();
			assertTrue("the spinner turns", frame.x + frame.y > 0);
			// Taps again while the load waits, to check that it starts no second load.
			tap(400, 240);
		}
		waitForLayer("WelcomeLayer");
		List<ColorLayer> overlays = new ArrayList<ColorLayer>();
		// One ColorLayer under the old menu means the second tap added no overlay of its own.
		collect(menu, ColorLayer.class, overlays);
		assertEquals("a second tap while loading does nothing", 1, overlays.size());
	}

	@Test
	public void returnButtonGoesBackToTheBoxMenu() {
		Node welcome = startAtWelcome();
		// The point this test taps as the welcome screen's return button, near the top left.
		tap(48, 446.4f);
		waitForLayer("BoxLayer3");
		assertLoadingOverlayOn(welcome);
		assertEquals("the game's music stops", 0, AudioManager.getBackgroundMusic());
		assertTrue(AudioManager.isEffectPlaying(R.raw.box_click));
	}

	@Test
	public void appTypeSevenAndUpGetsMenu32AfterTheIntroAndOnReturn() {
		start(false);
		setAppType(7);
		waitForLayer("BoxLayer32");
		assertEquals("box/menu32_bg.png", find(SYSprite.class).get(0).getTexture().getName());
		tap(400, 240);
		waitForLayer("WelcomeLayer");
		// The type is read again on each return: 6 leads back to BoxLayer3, and 7 to BoxLayer32.
		setAppType(6);
		tap(48, 446.4f);
		waitForLayer("BoxLayer3");
		setAppType(7);
		tap(400, 240);
		waitForLayer("WelcomeLayer");
		tap(48, 446.4f);
		waitForLayer("BoxLayer32");
	}

	void setAppType(int type) {
		SQLiteDatabase db = main.openOrCreateDatabase(DataBaseBo.DB_NAME, Context.MODE_PRIVATE, null);
		try {
			// Same schema as DataBaseBo, so either side may create the table; INSERT OR REPLACE
			// overwrites this package's row.
			db.execSQL("CREATE TABLE IF NOT EXISTS app (package TEXT PRIMARY KEY, type INTEGER NOT NULL)");
			db.execSQL("INSERT OR REPLACE INTO app (package, type) VALUES (?, ?)", new Object[] { IoBo.PACKAGE_NAME, type });
		} finally {
			db.close();
		}
	}

	/** The grey overlay at z 9999 and the turning spinner at z 10000 lie above all else. */
	static SYSprite assertLoadingOverlayOn(Node layer) {
		List<Node> children = layer.getChildren();
		// Relies on the overlay and the spinner being the last two children, added after the
		// layer's own nodes.
		Node overlay = children.get(children.size() - 2);
		Node spinner = children.get(children.size() - 1);
		assertTrue(overlay instanceof ColorLayer);
		assertEquals(9999, overlay.getZOrder());
		assertEquals(10000, spinner.getZOrder());
		assertEquals("commons/loading.png", ((SYSprite) spinner).getTexture().getName());
		assertEquals(400, spinner.getPositionX(), 0);
		assertEquals(240, spinner.getPositionY(), 0);
		return (SYSprite) spinner;
	}
}
