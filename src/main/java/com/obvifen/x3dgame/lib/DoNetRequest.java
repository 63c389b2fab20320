/*
 * Runs an HTTP GET off the calling thread and delivers the response text to Unity. DoGetRequest
 * starts a new thread per call, which runs doGetTrans. doGetTrans encodes spaces, fetches the body
 * through X3dGetDataImpl.doRequest, and sends it to GameMain's HttpGetResponse.
 */
package com.obvifen.x3dgame.lib;

import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class DoNetRequest {
	private static Context mContext = null;
	public static void doGetTrans(String getUrl) throws IOException {
		Log.e("x3dgame", "doGetTrans begin");
		if (getUrl != null) {
			// Only spaces are encoded, for example "a b" becomes "a%20b".
			getUrl = getUrl.replaceAll(" ", "%20");
		}
		String rsp = "";
		try {
			rsp = X3dGetDataImpl.doRequest(getUrl);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		Log.e("x3dgame", "android call GameMain->HttpGetResponse :" + rsp);
		// A failed request still sends a message, with an empty string as the body.
		UnityPlayer.UnitySendMessage("GameMain", "HttpGetResponse", rsp);

	}
	
	public static void init(Context context) {
		mContext = context;
	}
	
	public static void DoGetRequest(final String url) {
		// Each call gets its own thread, so responses from concurrent requests can arrive in any
		// order.
		Thread thread = new Thread(new Runnable() {
			public void run() {
			Log.e("x3dgame", "void run begin");
			try {
				doGetTrans(url);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			}

		}
		});
		thread.start();

	}

}
