package com.obvifen.plugin.Webus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.obvifen.commonsdk.BinderLayer;
import com.obvifen.x3dgame.MainActivity;
import com.webus.sdk.QDWebusSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Does the plugin host's part: starts the app, hands the plugin a binder, and drives it. */
@RunWith(RobolectricTestRunner.class)
public class QdPluginTest {
	/**
	 * Role params after entering the server: sid, rid, platformUserId, roleName and roleLevel
	 * arrive as serverid, roleid, uid, username and level, while charge and vip keep their names.
	 */
	private static final String ROLE = "{charge=60, level=5, roleid=42, serverid=3, uid=u1, username=Ann, vip=2}";

	private final List<String> replies = new ArrayList<>();
	private Activity activity;
	private QdPlugin plugin;

	/**
	 * Takes alternating keys and values; keys must be Strings, and an odd count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	private static List<String> sdkLog() {
		List<String> log = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QDWebusSdk")) {
			log.add(item.msg);
		}
		return log;
	}

	private static String lastSdkLog() {
		List<String> log = sdkLog();
		return log.get(log.size() - 1);
	}

	/**
	 * Returns the newest SDK log line, which is still the previous one if the event logged
	 * nothing.
	 */
	private String webus(Object... keysAndValues) {
		plugin.onWebus(map(keysAndValues));
		return lastSdkLog();
	}

	@Before
	public void hostCreatesPluginAndEntersServer() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		BinderLayer binder = new BinderLayer((code, state, msg, data) -> replies
				.add(code + "/" + state + "/" + msg + "/" + data.getString("webus_num") + "/" + data.getString("webus_callback")));
		plugin = new QdPlugin();
		plugin.onCreate(activity, binder, new HashMap<String, String>());
		plugin.onEnterServer(map("sid", 3, "rid", 42, "platformUserId", "u1", "roleName", "Ann", "roleLevel", 5,
				"charge", 60, "vip", 2));
	}

	@Test
	public void createAndEnterServerHandTheSdkAppAndRole() {
		assertEquals("init appId=10001 ditchId=7", sdkLog().get(0));
		assertEquals("enterServer 10001/7 " + ROLE, lastSdkLog());
	}

	@Test
	public void createRoleAndLevelUpChangeOnlyTheLevel() {
		plugin.onCreateRole(map("roleLevel", 1));
		// showChatPage serves as a probe because it logs the full params; only level differs from
		// ROLE.
		assertEquals("open chatPage " + ROLE.replace("level=5", "level=1"), webus("webusAction", "showChatPage"));
		plugin.onLevelUp(map("roleLevel", 9));
		assertEquals("open chatPage " + ROLE.replace("level=5", "level=9"), webus("webusAction", "showChatPage"));
	}

	@Test
	public void webusActionsOpenPagesAndSetSwitches() {
		// Event fields overwrite username, level (from userlevel), charge and vip, while roleid,
		// serverid and uid keep their entered values; the log path is the activity's external
		// files dir for webus.log.
		assertEquals("open quesPage {charge=0, level=7, roleid=42, serverid=3, uid=u1, username=Bo, vip=1} log="
				+ activity.getExternalFilesDir("webus.log"),
				webus("webusAction", "showQuesPage", "username", "Bo", "userlevel", 7, "charge", 0, "vip", 1));
		// level=7 is carried over from the previous event, so params persist between webus calls.
		assertEquals("open svipPage {charge=8, level=7, roleid=42, serverid=3, uid=u1, username=Cy, vip=4}",
				webus("webusAction", "showSVIPPage", "username", "Cy", "charge", 8, "vip", 4));
		// openFlag "1" turns the service on and "2" off; viewFlag " 0 ", padded, hides the icon
		// and "1" shows it.
		assertEquals("service on=true", webus("webusAction", "webusSwitch", "openFlag", "1"));
		assertEquals("service on=false", webus("webusAction", "webusSwitch", "openFlag", "2"));
		assertEquals("chat icon shown=false", webus("webusAction", "showChatView", "viewFlag", " 0 "));
		assertEquals("chat icon shown=true", webus("webusAction", "showChatView", "viewFlag", "1"));
		// closeAll and an empty event must log nothing under the SDK tag, so the count stays the
		// same.
		int logged = sdkLog().size();
		webus("webusAction", "closeAll");
		webus();
		assertEquals(logged, sdkLog().size());
	}

	@Test
	public void replyReachesTheGameCallback() {
		QDWebusSdk.receiveReply();
		QDWebusSdk.receiveReply();
		// Each push gives code 1200, state 0, an empty msg (null would print as "null") and the
		// running count, 1 then 2.
		assertEquals(List.of("1200/0//1/customer_state", "1200/0//2/customer_state"), replies);
	}

	@Test
	public void logoutAndDestroyReachTheSdk() {
		plugin.logout();
		assertEquals("logout", lastSdkLog());
		plugin.onDestroy();
		assertEquals("destroy", lastSdkLog());
	}
}
