/*
 * Checks the box's network path against a local BoxServer that serves files from a temporary
 * folder on HOST_PRE's port. A JSON entry for the app names a version, an update address and,
 * under key, the zip of a start animation. The animation is served as anim.zip and unpacked as
 * JPEG frames into frames. Each test starts with no SD image folder and ends by stopping the
 * server and deleting that folder again. Update checks are waited on by scanning thread stacks for
 * NetBo frames.
 */
package com.ralbetec.babybus.concert;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.box.bo.NetBo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import boxserver.BoxServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NetTest extends GameTestBase {
	static final String UPDATE_URL = "http://example.com/concert.apk";
	@Rule
	public TemporaryFolder served = new TemporaryFolder();
	BoxServer server;
	/**
	 * The preference name that holds the chosen animation zip, one per language.
	 */
	final String key = "start_animate_" + DataBaseBo.getLanguage();
	final File frames = new File(BoxConst.SDCARD_IMG_PATH, "anim");

	@Before
	public void serve() throws Exception {
		delete(new File(BoxConst.SDCARD_IMG_PATH));
		// Serves the temporary folder's files on HOST_PRE's port, so the app's requests reach this
		// server.
		server = new BoxServer(served.getRoot(), new URL(BoxConst.HOST_PRE).getPort());
	}

	@After
	public void stopServing() throws Exception {
		if (server != null) {
			server.stop();
		}
		delete(new File(BoxConst.SDCARD_IMG_PATH));
	}

	@Test
	public void newStartAnimationIsFetchedOnceAndPlayedOnTheNextStart() throws Exception {
		byte[] last = serveAnimation();
		start(false);
		// Setting the preference after start makes this start fetch the zip, while the intro still
		// shows the built-in first frame.
		SharedPreUtil.setValue(key, "anim.zip");
		waitForLayer("BoxLayer2");
		assertEquals("this start keeps the built-in frames", "box/start/1.png", intro());
		waitFor("the animation", () -> unzipped(last));
		assertTrue(new File(BoxConst.SDCARD_IMG_PATH, "anim.zip").isFile());
		controller.pause().stop().destroy();

		start(false);
		waitForLayer("BoxLayer2");
		Set<String> shown = new LinkedHashSet<String>();
		// Runs at most 200 steps of 0.05 s and stops once BoxLayer2 leaves. The ordered set keeps
		// each frame name once, in the order first shown.
		for (int i = 0; i < 200 && layer().getClass().getSimpleName().equals("BoxLayer2"); i++) {
			shown.add(intro().replace(frames.getPath() + "/", ""));
			run(0.05f);
		}
		assertEquals("the 41 new frames, in name order", frameNames(), new ArrayList<String>(shown));
		waitForLayer("BoxLayer3");
	}

	@Test
	public void incompleteAnimationFolderIsDeletedAndFetchedAgain() throws Exception {
		byte[] last = serveAnimation();
		// 39 of the 41 frames plus one extra file make an incomplete folder, which must end up
		// holding exactly the 41 served frames.
		frames.mkdirs();
		for (String name : frameNames().subList(0, 39)) {
			Files.write(new File(frames, name).toPath(), last);
		}
		Files.write(new File(frames, "stale.jpg").toPath(), last);
		start(false);
		SharedPreUtil.setValue(key, "anim.zip");
		waitForLayer("BoxLayer2");
		assertEquals("box/start/1.png", intro());
		waitFor("the animation", () -> unzipped(last));
		assertEquals(new TreeSet<String>(frameNames()), new TreeSet<String>(Arrays.asList(frames.list())));
	}

	@Test
	public void newerVersionOffersTheUpdateWhichOpensItsAddress() throws Exception {
		// Version 2 with new.zip should bring the update dialog, whose positive button opens
		// UPDATE_URL in a VIEW intent.
		serveEntry(2, "new.zip");
		startAtWelcome();
		waitFor("the update offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(offer.isShowing());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(UPDATE_URL, view.getDataString());
		assertEquals("new.zip", SharedPreUtil.getValue(key));
	}

	@Test
	public void sameOrOlderVersionOffersNothingButTheAnimationIsKept() throws Exception {
		serveEntry(1, "same.zip");
		startAtWelcome();
		waitForCheck("same.zip");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// The second entry is checked after leaving the welcome screen through the box menu and
		// coming back, which must run the check again.
		serveEntry(0, "older.zip");
		tap(48, 446.4f);
		waitForLayer("BoxLayer3");
		tap(400, 240);
		waitForLayer("WelcomeLayer");
		waitForCheck("older.zip");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Waits for the update check to keep the animation's name and end. */
	void waitForCheck(String zip) {
		// The stored name alone is not enough; the check counts as done only once no thread is
		// inside NetBo.
		waitFor("the check", () -> zip.equals(SharedPreUtil.getValue(key)) && !checking());
		run(0.1f);
	}

	static boolean checking() {
		// Any frame in a class whose name starts with NetBo's, inner classes included, counts as a
		// check still running.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().startsWith(NetBo.class.getName())) {
					return true;
				}
			}
		}
		return false;
	}

	void serveEntry(int versionCode, String zip) throws Exception {
		// Writes app/<PACKAGE_NAME>.json. For version 2 and new.zip it reads
		// {"versionCode":2,"url":UPDATE_URL,key:"new.zip"}, with the real key name in place of
		// key.
		File entry = new File(served.getRoot(), "app/" + IoBo.PACKAGE_NAME + ".json");
		entry.getParentFile().mkdirs();
		Files.write(entry.toPath(), ("{\"versionCode\":" + versionCode + ",\"url\":\"" + UPDATE_URL + "\",\"" + key
				+ "\":\"" + zip + "\"}").getBytes("UTF-8"));
	}

	/** Serves anim.zip, 41 JPEG frames 01.jpg to 41.jpg, and gives back the bytes of the last. */
	byte[] serveAnimation() throws Exception {
		ByteArrayOutputStream image = new ByteArrayOutputStream();
		// One 8 by 6 JPEG serves as every frame, so each entry has the same bytes.
		ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", image);
		// newFile fails if anim.zip already exists, so this can be called at most once per test.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(served.newFile("anim.zip")))) {
			for (String name : frameNames()) {
				zip.putNextEntry(new ZipEntry(name));
				zip.write(image.toByteArray());
				zip.closeEntry();
			}
		}
		return image.toByteArray();
	}

	static List<String> frameNames() {
		List<String> names = new ArrayList<String>();
		for (int i = 1; i <= 41; i++) {
			// %02d pads to two digits, so 1 gives 01.jpg and 41 gives 41.jpg, and name order
			// matches number order.
			names.add(String.format("%02d.jpg", i));
		}
		return names;
	}

	/** All 41 frames are there, the last one whole. */
	boolean unzipped(byte[] last) {
		String[] names = frames.list();
		// list is null while the folder is missing. The size of 41.jpg shows the last entry was
		// written in full.
		return names != null && names.length == 41 && new File(frames, "41.jpg").length() == last.length;
	}

	String intro() {
		return find(SYSprite.class).get(0).getTexture().getName();
	}

	static void delete(File file) throws Exception {
		if (file.exists()) {
			try (Stream<java.nio.file.Path> paths = Files.walk(file.toPath())) {
				// Reverse path order puts children before their parent, so each folder is empty by
				// the time it is deleted.
				paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
	}
}
