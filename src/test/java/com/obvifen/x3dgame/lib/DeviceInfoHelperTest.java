/*
 * Checks DeviceInfoHelper's static lookups against Robolectric shadows. Each test plants a value
 * in a shadowed system service, secure setting or system property, then compares the helper's
 * string. Where a source is missing, the lookups are expected to give "default" rather than null.
 */
package com.obvifen.x3dgame.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoHelperTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

	/**
	 * Installs info, possibly null, as the shadow ConnectivityManager's active network, so the
	 * helper sees only that network.
	 */
	private String networkType(NetworkInfo info) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(info);
		return DeviceInfoHelper.getNetworkType(app);
	}

	/**
	 * Builds a connected, available mobile network; setSubtype also sets the subtype name, which
	 * the last case varies on its own.
	 */
	private String mobile(int subType, String name) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
				subType, true, true);
		info.setSubtype(subType, name);
		return networkType(info);
	}

	@Test
	public void networkTypeByConnectionAndSubtype() {
		assertEquals("default", networkType(null));
		assertEquals("wifi", networkType(ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)));
		assertEquals("2g", mobile(TelephonyManager.NETWORK_TYPE_EDGE, "EDGE"));
		assertEquals("3g", mobile(TelephonyManager.NETWORK_TYPE_UMTS, "UMTS"));
		assertEquals("4g", mobile(TelephonyManager.NETWORK_TYPE_LTE, "LTE"));
		// The two NR cases differ only in subtype name, so the empty name is what turns "NR" into
		// "default"; "TD-SCDMA" is expected as upper-case "3G", unlike the groups above.
		assertEquals("3G", mobile(TelephonyManager.NETWORK_TYPE_TD_SCDMA, "TD-SCDMA"));
		assertEquals("NR", mobile(TelephonyManager.NETWORK_TYPE_NR, "NR"));
		assertEquals("default", mobile(TelephonyManager.NETWORK_TYPE_NR, ""));
	}

	@Test
	public void macAddressFromWifiInfo() {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi.getConnectionInfo()).setMacAddress("0A:1B:2C:3D:4E:5F");
		assertEquals("0A:1B:2C:3D:4E:5F", DeviceInfoHelper.getLocalMacAddress(app));
	}

	@Test
	public void imeiAndDeviceIdFromTelephony() {
		// With no device id planted the IMEI is "default"; the expected device ids below differ
		// only in their last eight hex digits, which are zero before a SIM serial is set.
		assertEquals("default", DeviceInfoHelper.getIMEI(app));
		shadowOf(tm).setDeviceId("358240051111110");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		assertEquals("ffffffff-863b-0bee-2821-92d300000000", DeviceInfoHelper.getDeviceId(app));
		shadowOf(tm).setSimSerialNumber("89860012345678901234");
		assertEquals("358240051111110", DeviceInfoHelper.getIMEI(app));
		assertEquals("ffffffff-863b-0bee-2821-92d357d6b31c", DeviceInfoHelper.getDeviceId(app));
	}

	@Test
	public void buildFactsAndVersions() {
		// Overriding ro.serialno changes getSerialNumber's answer, so the helper follows that
		// property.
		ShadowSystemProperties.override("ro.serialno", "SN123");
		assertEquals("SN123", DeviceInfoHelper.getSerialNumber());
		assertEquals(android.os.Build.VERSION.RELEASE, DeviceInfoHelper.getSystemVersion());
		assertEquals(android.os.Build.MODEL, DeviceInfoHelper.getDevType());
		assertEquals("1.0.0.4", DeviceInfoHelper.getSdkVersion(app));
		assertEquals("1", DeviceInfoHelper.getSvnVersion());
	}
}
