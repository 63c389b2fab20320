package com.obvifen.x3dgame.lib;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DoNetRequestTest {
	private HttpServer server;
	private String base;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back into base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getRawPath();
			byte[] body = ("got " + path).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(path.equals("/fail") ? 500 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Waits for the worker thread's reply to reach the engine. */
	private String reply(String url) throws InterruptedException {
		// Clearing first keeps an earlier reply from being read as this one; the loop then waits
		// up to 100 × 50 ms, five seconds.
		ShadowLog.clear();
		DoNetRequest.DoGetRequest(url);
		for (int i = 0; i < 100; i++) {
			List<ShadowLog.LogItem> logs = new ArrayList<>(ShadowLog.getLogsForTag("Unity"));
			if (!logs.isEmpty()) {
				return logs.get(0).msg;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no reply for " + url);
	}

	@Test
	public void sendsEachBodyToTheGame() throws Exception {
		// The space arrives as %20 in the raw path, and each reply goes to GameMain's
		// HttpGetResponse.
		assertEquals("GameMain.HttpGetResponse: got /a%20b", reply(base + "/a b"));
		assertEquals("GameMain.HttpGetResponse: got /c", reply(base + "/c"));
	}

	@Test
	public void failedRequestSendsEmptyString() throws Exception {
		// A 500 makes HttpURLConnection throw on reading, and the game still gets a reply: an
		// empty string.
		assertEquals("GameMain.HttpGetResponse: ", reply(base + "/fail"));
	}
}
