/*
 * Wraps a customer-service SDK object as a plugin. onCreate must run first: it stores the activity
 * and binder in static fields, builds webusSDK with two listeners, initialises it with the app id
 * and channel id, and resolves logPath. Every later method dereferences webusSDK and mContext.
 * onEnterServer, onCreateRole and onLevelUp push role data into the SDK. onWebus picks a page or
 * switch action from the "webusAction" key. When new messages arrive, the message listener reports
 * the count back through mBinder.callback.
 */
package com.obvifen.plugin.Webus;

import android.app.Activity;
import android.os.Bundle;

import com.obvifen.commonsdk.BinderLayer;
import com.obvifen.commonsdk.IPlugin;
import com.obvifen.commonsdk.QdPlatInfo;
import com.obvifen.commonsdk.log.ObvifenLoggerHelper;
import com.webus.sdk.QDWebusSdk;
import com.webus.sdk.utils.USListener;

import java.util.HashMap;
import java.util.Map;

public class QdPlugin extends IPlugin {
	public static String TAG = QdPlugin.class.getName();

	/**
	 * These fields are static, so all instances share them, and each onCreate call overwrites the
	 * previous values.
	 */
	private static Activity mContext = null;
	private static String logPath = null;
	private static BinderLayer mBinder = null;
	private static Bundle bundle = null;
	private static QDWebusSdk webusSDK = null;

	private boolean turnOff = false;

	@Override
	public String getVersion() {
		return "V3.0.0";
	}

	/**
	 * 对Webus的简单描述
	 */
	@Override
	public String getDescription() {

		return "Obvifen Web User Service Module" + " " + getVersion();
	}

	@Override
	public String getName() {

		return "Webus";
	}

	@Override
	public int getType() {

		return 32;
	}

	@Override
	public void onCreate(final Activity context, BinderLayer binder, final Map<String, String> params) {
		ObvifenLoggerHelper.debug(TAG, "Webus module call on create");
		mContext = context;
		mBinder = binder;

		// Only logs readiness; it does not touch any state.
		USListener switchListener = new USListener() {
			@Override
			public void qdServiceCallFunc() {
				ObvifenLoggerHelper.debug(TAG, "Webus is ready");

			}
		};
		// Runs when the SDK reports messages. It reads the count from webusSDK at that moment and
		// writes it into the shared bundle with a callback tag. It then passes the bundle to the
		// binder callback with code 1200 and status 0. The bundle is created once and reused, so
		// keys from earlier callbacks stay in it.
		USListener messageListener = new USListener() {
			@Override
			public void qdServiceCallFunc() {
				// Concatenating with an empty string turns the count into text, for example 3
				// becomes "3".
				String msgNum = "" + webusSDK.getMsgNum();
				if (bundle == null) {
					bundle = new Bundle();
				}
				bundle.putString("webus_num", msgNum);
				bundle.putString("webus_callback","customer_state");
				ObvifenLoggerHelper.debug(TAG, "客服消息回复");
				ObvifenLoggerHelper.info(TAG, "bundle is " + bundle.toString());
				mBinder.callback.commonCallFunc(1200, 0, "", bundle);
				// 调用渠道的callback callFunc()
			}
		};

		// Both listeners are registered before init is called with the context, app id and channel
		// id.
		webusSDK = new QDWebusSdk();
		webusSDK.setSwitchListener(switchListener);
		webusSDK.setMessageListener(messageListener);
		// getDitchId must return non-null, because trim is called on it directly; trim strips
		// surrounding whitespace.
		String ditchId = QdPlatInfo.getInstance().getDitchId().trim();
		String appId = QdPlatInfo.getCommAppid(mContext);
		ObvifenLoggerHelper.debug(TAG, "app id is " + appId);
		ObvifenLoggerHelper.debug(TAG, "ditchId is " + ditchId);
		webusSDK.init(mContext, appId, ditchId);
		// logPath becomes the app's external files subdirectory with this name, and it is later
		// handed to startQuesPage.
		String fileName = "webus.log";
		if (fileName != null && fileName != "") {
			logPath = mContext.getExternalFilesDir(fileName).toString();
		} else {

			logPath = mContext.getExternalFilesDir("x3dgame.log").toString();
		}

	}

	@Override
	public void onEnterServer(Map<String, Object> params) {
		ObvifenLoggerHelper.debug(TAG, "Webus module call on enterServer");
		ObvifenLoggerHelper.debug(TAG, "项目组的参数 " + params.toString());

		 // String.valueOf turns a missing key into the text "null" rather than null, so every
		 // value below is a non-null string.
		 String serverid = String.valueOf(params.get("sid"));
		 String roleid = String.valueOf(params.get("rid"));
		 String uid = String.valueOf(params.get("platformUserId"));
		 String level = String.valueOf(params.get("roleLevel"));
		 String username = String.valueOf(params.get("roleName"));
		 String charge = String.valueOf(params.get("charge"));
		 String vip = String.valueOf(params.get("vip"));

		// Keys are renamed for the SDK: sid to serverid, rid to roleid, platformUserId to uid,
		// roleLevel to level and roleName to username, while charge and vip keep their names.
		Map<String, String> info = new HashMap<String, String>();
		info.put("serverid", serverid);
		info.put("uid", uid);
		info.put("username", username);
		info.put("roleid", roleid);
		info.put("level", level);
		info.put("charge", charge);
		info.put("vip", vip);
		ObvifenLoggerHelper.debug(TAG, "调用setParams的参数 " + info.toString());
		// The parameters are set before enterServer, and getParams echoes back what the SDK now
		// holds.
		webusSDK.setParams(info);
		ObvifenLoggerHelper.info(TAG, "客服参数 " + webusSDK.getParams().toString());
		webusSDK.enterServer(mContext);
		ObvifenLoggerHelper.debug(TAG, "end enterserver");
	}

	@Override
	public void onCreateRole(Map<String, Object> params) {
		ObvifenLoggerHelper.debug(TAG, "Webus module call on createRole");
		String roleLevel = String.valueOf(params.get("roleLevel"));
		ObvifenLoggerHelper.debug(TAG, "role Level is " + roleLevel);
		// Only the "level" parameter is updated; onLevelUp does the same.
		webusSDK.setSingleParam("level", roleLevel);
	}

	@Override
	public void onLevelUp(Map<String, Object> params) {
		ObvifenLoggerHelper.debug(TAG, "Webus module call on levelUp");
		String roleLevel = String.valueOf(params.get("roleLevel"));
		ObvifenLoggerHelper.debug(TAG, "roleLevel is " + roleLevel);
		webusSDK.setSingleParam("level", roleLevel);
	}

	@Override
	public void onWebus(Map<String, Object> params) {
		ObvifenLoggerHelper.debug(TAG, "Webus onWebus");
		ObvifenLoggerHelper.info(TAG, params.toString());// 方法调用数据
		// An unknown action, or a missing key (read as "null"), matches no branch and does
		// nothing.
		String action = String.valueOf(params.get("webusAction"));
		if (action.equals("showQuesPage")) {
			showQuesPage(params);// 问题页面
		} else if (action.equals("showSVIPPage")) {
			showSVIPPage(params);// SVIP页面
		} else if (action.equals("webusSwitch")) {
			webusSwitch(params);// 客服开关
		} else if (action.equals("showChatView")) {
			showChatView(params);// 客服图标显示
		} else if (action.equals("showChatPage")) {
			showChatPage(params);// 显示聊天界面
		}
	}

	/**
	 * The params map is ignored here.
	 */
	private void showChatPage(Map<String, Object> params) {
		webusSDK.startChatPage(mContext);
	}

	private void showQuesPage(Map<String, Object> params) {
		ObvifenLoggerHelper.debug(TAG, "showQuesPage");

		// These keys differ from onEnterServer's: the name comes from "username" and the level
		// from "userlevel", which is stored under "level".
		String charge = String.valueOf(params.get("charge"));
		String vip = String.valueOf(params.get("vip"));
		String roleName = String.valueOf(params.get("username"));
		String userlevel = String.valueOf(params.get("userlevel"));

		webusSDK.setSingleParam("charge", charge);
		webusSDK.setSingleParam("vip", vip);
		webusSDK.setSingleParam("username", roleName);
		webusSDK.setSingleParam("level", userlevel);
		webusSDK.startQuesPage(mContext, logPath);
	}

	private void showSVIPPage(Map<String, Object> params) {
		ObvifenLoggerHelper.debug(TAG, "showSVIPPage");
		String charge = String.valueOf(params.get("charge"));
		String vip = String.valueOf(params.get("vip"));
		String roleName = String.valueOf(params.get("username"));

		// Same as showQuesPage but without a level, and without the log path.
		webusSDK.setSingleParam("charge", charge);
		webusSDK.setSingleParam("vip", vip);
		webusSDK.setSingleParam("username", roleName);
		webusSDK.startSVIPPage(mContext);
	}

	private void webusSwitch(Map<String, Object> params) {
		ObvifenLoggerHelper.debug(TAG, "webusSwitch");
		// Only the exact text "1" passes true to setOn; any other value, including a missing key,
		// passes false.
		String openFlag = String.valueOf(params.get("openFlag"));
		if (openFlag != null) {
			if (openFlag.equals("1")) {
				webusSDK.setOn(true);
			} else {
				webusSDK.setOn(false);
			}
		}
	}

	private void showChatView(Map<String, Object> params) {
		ObvifenLoggerHelper.debug(TAG, "showChatView");
		String showViewFlag = String.valueOf(params.get("viewFlag"));
		// Only "0", after trimming, passes false; anything else, including a missing key, passes
		// true.
		if (showViewFlag != null && showViewFlag.trim().equals("0")) {
			webusSDK.startChatView(mContext, false);
		} else {
			webusSDK.startChatView(mContext, true);
		}
	}

	@Override
	public void onDestroy() {

		ObvifenLoggerHelper.debug(TAG, "Webus module call on destory");

		webusSDK.onDestory();
	}

	@Override
	public void logout() {
		ObvifenLoggerHelper.debug(TAG, "Webus module call on logout");
		webusSDK.logout();

	}

}
