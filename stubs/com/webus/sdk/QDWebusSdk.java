package com.webus.sdk;

import android.content.Context;
import android.util.Log;

import com.webus.sdk.utils.USListener;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Webus customer-service SDK, whose web pages and server can't be had here. It
 * keeps what it is given and logs (tag "QDWebusSdk") each page it would open with the params it
 * would send. receiveReply() stands for the service's push of a reply.
 */
public class QDWebusSdk {
	private static final String TAG = "QDWebusSdk";
	private static QDWebusSdk active = null;

	private USListener switchListener = null;
	private USListener messageListener = null;
	private final Map<String, String> params = new TreeMap<String, String>();
	private String appId = null;
	private String ditchId = null;
	private int msgNum = 0;

	public void setSwitchListener(USListener listener) {
		switchListener = listener;
	}

	public void setMessageListener(USListener listener) {
		messageListener = listener;
	}

	public void init(Context context, String appId, String ditchId) {
		this.appId = appId;
		this.ditchId = ditchId;
		active = this;
		Log.i(TAG, "init appId=" + appId + " ditchId=" + ditchId);
		switchListener.qdServiceCallFunc();
	}

	public void setParams(Map<String, String> info) {
		params.clear();
		params.putAll(info);
	}

	public Map<String, String> getParams() {
		return params;
	}

	public void setSingleParam(String key, String value) {
		params.put(key, value);
	}

	public void enterServer(Context context) {
		Log.i(TAG, "enterServer " + appId + "/" + ditchId + " " + params);
	}

	public void startQuesPage(Context context, String logPath) {
		Log.i(TAG, "open quesPage " + params + " log=" + logPath);
	}

	public void startSVIPPage(Context context) {
		Log.i(TAG, "open svipPage " + params);
	}

	public void startChatPage(Context context) {
		Log.i(TAG, "open chatPage " + params);
	}

	public void setOn(boolean on) {
		Log.i(TAG, "service on=" + on);
	}

	public void startChatView(Context context, boolean show) {
		Log.i(TAG, "chat icon shown=" + show);
	}

	public int getMsgNum() {
		return msgNum;
	}

	public void logout() {
		params.clear();
		Log.i(TAG, "logout");
	}

	public void onDestory() {
		active = null;
		Log.i(TAG, "destroy");
	}

	/** Stands for the service's push: one more reply reaches the SDK that was initialised last. */
	public static void receiveReply() {
		active.msgNum++;
		active.messageListener.qdServiceCallFunc();
	}
}
