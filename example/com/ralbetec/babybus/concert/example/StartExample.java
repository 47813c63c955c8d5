package com.ralbetec.babybus.concert.example;

import android.content.Intent;
import android.os.Looper;

import com.ralbetec.babybus.concert.Main;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as the device would, with Robolectric as the host, and prints each scene the
 * Director shows with its nodes. -DlaunchFlag=true starts it as the box does for this game alone;
 * -Dseconds=N sets how long the engine's clock runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-mdpi")
public class StartExample {
	@Test
	public void start() {
		// The host's media framework: every sound lasts half a second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		Intent intent = new Intent().putExtra("launchFlag", Boolean.getBoolean("launchFlag"));
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class, intent).setup();
		Scene shown = null;
		for (int tick = 0; tick < 10 * Integer.getInteger("seconds", 10); tick++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Scene running = Director.getInstance().getRunningScene();
			if (running != shown) {
				shown = running;
				System.out.println("\n=== at " + tick / 10f + " s: " + describe(running.getChildren().get(0)));
				print(running, "");
			}
			sleepABit();
		}
		controller.pause().stop().destroy();
	}

	static void print(Node node, String indent) {
		for (Node child : node.getChildren()) {
			System.out.println(indent + describe(child));
			print(child, indent + "  ");
		}
	}

	static String describe(Node node) {
		StringBuilder s = new StringBuilder(node.getClass().getSimpleName());
		if (node instanceof Sprite) {
			s.append(" ").append(((Sprite) node).getTexture().getName()).append(" ").append(((Sprite) node).getTextureRect());
		}
		if (node instanceof Label) {
			s.append(" \"").append(((Label) node).getText()).append("\"");
		}
		return s.append(" at (").append(node.getPositionX()).append(", ").append(node.getPositionY()).append(")").toString();
	}

	/** Lets the background threads that load the next layer post their work. */
	static void sleepABit() {
		try {
			Thread.sleep(5);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
