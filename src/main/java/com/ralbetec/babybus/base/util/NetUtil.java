/*
 * copy streams an address's HTTP body into any output; downloadFile points it at a file and turns
 * failure into false, and getContent buffers it and decodes it as UTF-8.
 */
package com.ralbetec.babybus.base.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtil {
	/** Saves what the address serves into the file; false when it can't be fetched. */
	public static boolean downloadFile(String url, File file) {
		try (OutputStream out = new FileOutputStream(file)) {
			copy(url, out);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** What the address serves, as text. */
	public static String getContent(String url) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(url, out);
		return out.toString("UTF-8");
	}

	static void copy(String url, OutputStream out) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Five seconds to connect and ten per read; running out of either throws IOException.
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(10000);
		// An error status makes getInputStream throw, so nothing is copied.
		try (InputStream in = connection.getInputStream()) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		} finally {
			// Runs after the stream closes, even when reading fails.
			connection.disconnect();
		}
	}
}
