/*
 * Reads manifest meta-data as strings. load() caches the ditch id on a lazily made singleton, so
 * getDitchId() is null until load() runs, while the app id is read afresh on each call.
 */
package com.obvifen.commonsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The platform's settings, read from the manifest's meta-data.
 */
public class QdPlatInfo {
	private static QdPlatInfo instance = null;
	private String ditchId = null;

	public static QdPlatInfo getInstance() {
		if (instance == null) {
			instance = new QdPlatInfo();
		}
		return instance;
	}

	public void load(Context context) {
		ditchId = getMetaData(context, "obvifen_ditchid");
	}

	public String getDitchId() {
		return ditchId;
	}

	public static String getCommAppid(Context context) {
		return getMetaData(context, "obvifen_appid");
	}

	private static String getMetaData(Context context, String name) {
		try {
			Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			// Missing meta-data or a missing key gives null; a numeric value is turned into text
			// by String.valueOf.
			return data == null || !data.containsKey(name) ? null : String.valueOf(data.get(name));
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
