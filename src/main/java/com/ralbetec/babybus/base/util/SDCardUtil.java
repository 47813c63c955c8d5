package com.ralbetec.babybus.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the box on external storage; dir names end with "/".
 */
public class SDCardUtil {
	public static boolean checkDirExist(String path) {
		return new File(path).isDirectory();
	}

	public static boolean checkFileExist(String dir, String name) {
		return new File(dir, name).isFile();
	}

	/** Creates the folder and the empty file when missing; null when that fails. */
	public static File createFile2SDCard(String dir, String name) {
		File file = new File(dir, name);
		file.getParentFile().mkdirs();
		try {
			file.createNewFile();
			return file;
		} catch (IOException e) {
			return null;
		}
	}

	public static void deleteFile4SDCard(String dir, String name) {
		new File(dir, name).delete();
	}

	public static void deleteDir4SDCard(String path) {
		File[] files = new File(path).listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					deleteDir4SDCard(file.getPath());
				} else {
					file.delete();
				}
			}
		}
		new File(path).delete();
	}

	/** Replaces the file's content. */
	public static void writeContent2SDCard(String content, String dir, String name) {
		File file = createFile2SDCard(dir, name);
		if (file == null) {
			return;
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(content.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
