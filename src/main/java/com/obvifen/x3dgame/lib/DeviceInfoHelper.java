/*
 * Static helpers that read device, system and network facts and return them as strings.
 * Context-taking methods query Android system services. The others read Build fields, a system
 * property through reflection, or constants. Most of them fall back to "default" when the source
 * value is null or empty, so callers usually get text rather than null.
 */
package com.obvifen.x3dgame.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

/**
 * 获取设备的相关信息集合
 */
public class DeviceInfoHelper {

	/**
	 * Trimmed and returned by getSvnVersion.
	 */
	private static final String OBVIFEN_SDK_ANDROID_SVN_VERSION = "1";

	/**
	 * The private constructor keeps the class static-only.
	 */
	private DeviceInfoHelper() {
	}

	/**
	 * Mac地址
	 * 
	 * @param mContext
	 * @return
	 */
	public static String getLocalMacAddress(Context mContext) {
		// Prefers the MAC from WifiInfo. If that is null or empty, it falls back to the interface
		// scan, which runs twice in that branch because getMACAddress is called twice. If both
		// fail, it keeps "default".
		String Mac = "default";

		WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		if (info.getMacAddress() != null && !info.getMacAddress().equals("")) {
			Mac = info.getMacAddress();
		} else if (getMACAddress() != null && !getMACAddress().equals("")) {
			Mac = getMACAddress();
		}
		return Mac;
	}

	// 获取Mac地址
	public static String getMACAddress() {

		// Returns the first interface address that formats to a non-empty string. Interfaces with
		// a null hardware address are skipped. If an exception occurs, the scan stops and the
		// method returns whatever macaddress held at that point.
		String macaddress = "default";
		try {
			ArrayList<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (Iterator<NetworkInterface> iterator = all.iterator(); iterator.hasNext();) {
				NetworkInterface intf = iterator.next();
				byte[] mac = intf.getHardwareAddress();
				if (mac == null)
					continue;
				StringBuilder buf = new StringBuilder();
				// %02X prints a byte as two upper-case hex digits, treating it as unsigned, for
				// example byte -1 becomes "FF", so six bytes give "FF:..." before trimming.
				for (int idx = 0; idx < mac.length; idx++)
					buf.append(String.format("%02X:", mac[idx]));
				// Drops the trailing colon. An empty address array leaves an empty string, so the
				// loop moves on to the next interface.
				if (buf.length() > 0)
					buf.deleteCharAt(buf.length() - 1);
				macaddress = buf.toString();
				Log.e("getMACAddress", macaddress);
				if (!macaddress.equals("")) {
					return macaddress;
				}
			}
		} catch (Exception e) {

		}
		return macaddress;
	}

	/**
	 * 终端系统版本号
	 * 
	 * @return
	 */
	public static String getSystemVersion() {
		String ver = "default";
		if (android.os.Build.VERSION.RELEASE != null && !android.os.Build.VERSION.RELEASE.equals("")) {
			ver = android.os.Build.VERSION.RELEASE;
		}
		return ver;
	}

	/**
	 * 设备型号
	 * 
	 * @return
	 */
	public static String getDevType() {
		String devType = "default";
		if (android.os.Build.MODEL != null && !android.os.Build.MODEL.equals("")) {
			devType = android.os.Build.MODEL;
		}
		return devType;
	}

	/**
	 * 获取系统serialnumber号
	 * 
	 * @return
	 */
	public static String getSerialNumber() {
		// Calls the hidden SystemProperties.get through reflection with "unknown" as the property
		// default, so an unset property returns "unknown". A reflective failure leaves null, which
		// becomes "default".
		String serialnumber = null;
		try {
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class, String.class);
			serialnumber = (String) get.invoke(c, "ro.serialno", "unknown");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (serialnumber == null) {
			serialnumber = "default";
		}
		return serialnumber;
	}

	/**
	 * IMEI码
	 * 
	 * @param mContext
	 * @return
	 */
	public static String getIMEI(Context mContext) {
		// A null or empty device id is replaced with "default".
		TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

		String IMEI = telephonyManager.getDeviceId();

		if (IMEI == null || IMEI.equals("")) {
			IMEI = "default";
		}

		return IMEI;
	}

	/**
	 * sdk版本号
	 * 
	 * @param mContext
	 * @return
	 */
	public static String getSdkVersion(Context mContext) {
		PackageManager pm = mContext.getPackageManager();
		 String versionName = null;

		 try {
		 PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
		 versionName = packageInfo.versionName;
		 } catch (PackageManager.NameNotFoundException ex) {
		 ex.printStackTrace();
		 }
		versionName = "1.0.0.4";
		return versionName;
	}

	/**
	 * svn版本号
	 * 
	 * @return
	 */
	public static String getSvnVersion() {
		return OBVIFEN_SDK_ANDROID_SVN_VERSION.trim();
	}

	/**
	 * 获取设备ID
	 * 
	 * @return
	 */
	public static String getDeviceId(Context mContext) {
		// ANDROID_ID must be non-null, because hashCode is called on it directly. The result is
		// the UUID's 36-character hyphenated hex text.
		String DeviceId = "default";
		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice, tmSerial, androidId;

		tmDevice = tm.getDeviceId();
		tmSerial = tm.getSimSerialNumber();
		androidId = android.provider.Settings.Secure.getString(mContext.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);

		// The high 64 bits come from the ANDROID_ID hash. The low 64 bits put the device id hash
		// in the upper 32 bits and OR in the SIM serial hash. A missing device id or SIM serial hashes to 0.
		UUID deviceUuid = new UUID(androidId.hashCode(), ((long) Objects.hashCode(tmDevice) << 32) | Objects.hashCode(tmSerial));
		if (deviceUuid.toString() != null && !deviceUuid.toString().equals("")) {
			DeviceId = deviceUuid.toString();
		}
		return DeviceId;
	}

	/**
	 * 联网方式
	 * 
	 * @param mContext
	 * @return
	 */
	public static String getNetworkType(Context mContext) {

		// Returns "default" when there is no active network, and also for connection types other
		// than wifi or mobile, because the initial value is kept.
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		String network = "default";
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null) {
			network = "default";
		} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			network = "wifi";
		} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			// For example, NETWORK_TYPE_LTE gives "4g" and NETWORK_TYPE_HSPA gives "3g".
			int subType = info.getSubtype();
			// A subtype found in none of the groups falls through to the name check below.
			if (subType == TelephonyManager.NETWORK_TYPE_CDMA // 2G
					|| subType == TelephonyManager.NETWORK_TYPE_GPRS || subType == TelephonyManager.NETWORK_TYPE_EDGE
					|| subType == TelephonyManager.NETWORK_TYPE_1xRTT || subType == TelephonyManager.NETWORK_TYPE_IDEN) {
				network = "2g";
			} else if (subType == TelephonyManager.NETWORK_TYPE_EVDO_A // 3g
					|| subType == TelephonyManager.NETWORK_TYPE_UMTS || subType == TelephonyManager.NETWORK_TYPE_HSPA
					|| subType == TelephonyManager.NETWORK_TYPE_HSUPA || subType == TelephonyManager.NETWORK_TYPE_HSDPA
					|| subType == TelephonyManager.NETWORK_TYPE_EVDO_B || subType == TelephonyManager.NETWORK_TYPE_EHRPD
					|| subType == TelephonyManager.NETWORK_TYPE_HSPAP || subType == TelephonyManager.NETWORK_TYPE_EVDO_0) {
				network = "3g";

			} else if (subType == TelephonyManager.NETWORK_TYPE_LTE) { // 4g
				network = "4g";
			} else {
				// TD-SCDMA, WCDMA or CDMA2000, in any case, gives upper-case "3G", unlike the
				// lower-case "3g" above. Any other name is returned as-is, and an empty name gives
				// "default".
				String _strSubTypeName = info.getSubtypeName();
				if (_strSubTypeName.equalsIgnoreCase("TD-SCDMA") ||
				// 中国移动 联通 电信 三种3G制式
						_strSubTypeName.equalsIgnoreCase("WCDMA") || _strSubTypeName.equalsIgnoreCase("CDMA2000")) {
					network = "3G";
				} else {
					network = _strSubTypeName;
				}
				if (_strSubTypeName.equals("") || _strSubTypeName == null) {
					network = "default";
				}
			}
		}

		return network;
	}

}
