/*
 * Blocks while it fetches a URL with a GET and reads the whole body in 4096-byte chunks, decoding
 * it as UTF-8 whatever charset the server names; the connection is disconnected in every case.
 */
package com.obvifen.x3dgame.lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP GET for DoNetRequest. A failed connection or an error status throws.
 */
public class X3dGetDataImpl {
	public static String doRequest(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
