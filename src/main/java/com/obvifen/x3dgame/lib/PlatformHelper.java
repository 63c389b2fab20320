/*
 * Keeps the SDK and activity in static fields. The manifest settings load before _Qdinit, so the
 * ditch id is already set when the SDK initialises, and DoNetRequest is set up last.
 */
package com.obvifen.x3dgame.lib;

import android.app.Activity;

import com.obvifen.commonsdk.QdPlatInfo;

/**
 * The bridge between the game and its channel SDK.
 */
public class PlatformHelper {
	private static IQdSDKAbstract mSdk = null;
	private static Activity mActivity = null;

	public static void init(IQdSDKAbstract sdk, Activity activity) {
		mSdk = sdk;
		mActivity = activity;
		QdPlatInfo.getInstance().load(activity);
		mSdk._Qdinit(mActivity);
		DoNetRequest.init(mActivity);
	}
}
