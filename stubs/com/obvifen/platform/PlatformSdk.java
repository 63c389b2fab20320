package com.obvifen.platform;

import android.app.Activity;

import com.obvifen.x3dgame.lib.IQdSDKAbstract;

/**
 * Stand-in for the channel's sign-in and billing SDK, which can't be had here. It overrides no
 * hook, so IQdSDKAbstract's defaults answer: not logged in, and a payment does nothing (unpaid).
 */
public class PlatformSdk extends IQdSDKAbstract {
	public PlatformSdk(Activity activity) {
	}
}
