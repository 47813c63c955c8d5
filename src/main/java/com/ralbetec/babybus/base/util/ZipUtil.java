/*
 * Reads the zip entry by entry and writes each file under outputDir, creating folders on the way.
 */
package com.ralbetec.babybus.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {
	/** Unpacks the zip's files into the folder; false when the zip can't be read. */
	public static boolean unzip(File zip, String outputDir) {
		try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
			byte[] buffer = new byte[8192];
			for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
				File file = new File(outputDir, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				// Entries can arrive without a folder entry before them, so the parent is made
				// here.
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					// read returns -1 at the end of the current entry, so this loop copies one
					// entry only.
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
				}
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
