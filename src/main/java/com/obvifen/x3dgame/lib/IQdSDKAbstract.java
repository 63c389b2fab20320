/*
 * Base class of platform SDK hooks in which every method is empty or returns a fixed default, so a
 * subclass overrides only the calls its platform supports. The constants define login and pay
 * state codes. In both sets, negative values are errors, 1 is success, 2 is in progress and 3 is
 * pending. Login state 0 means not logged in.
 */
package com.obvifen.x3dgame.lib;

import android.app.Activity;
import android.content.Intent;

public class IQdSDKAbstract {
	protected static final int LOGIN_STATE_ERROR = -1;
	protected static final int LOGIN_STATE_UNKNOWN = -2;
	protected static final int LOGIN_STATE_NOT_INIT = -3;
	protected static final int LOGIN_STATE_NOT_LOGIN = 0;
	protected static final int LOGIN_STATE_SUCCESS = 1;
	protected static final int LOGIN_STATE_DOING_LOGIN = 2;
	protected static final int LOGIN_STATE_PENDING = 3;

	/**
	 * Pay errors follow the same layout as the login codes, with -4 to -8 naming specific causes.
	 */
	protected static final int PAY_ERROR = -1;
	protected static final int PAY_ERROR_UNKNOWN = -2;
	protected static final int PAY_ERROR_NOT_INIT = -3;
	protected static final int PAY_ERROR_NOT_LOGIN = -4;
	protected static final int PAY_ERROR_NO_ROLE = -5;
	protected static final int PAY_ERROR_PLATFORM_ERROR = -6;
	protected static final int PAY_ERROR_ORDER_ERROR = -7;
	protected static final int PAY_ERROR_GAME_ERROR = -8;
	protected static final int PAY_STATE_SUCCESS = 1;
	protected static final int PAY_STATE_DOING_PAY = 2; // 支付中
	protected static final int PAY_STATE_PENDING = 3; // 已下单

	protected static final int LOGIN_BUTTON_LEFT = 1;
	protected static final int LOGIN_BUTTON_RIGHT = 2;
	
	public void _Qdinit(Activity context) {

	}

	public void _QdopenLogin() {

	}
	public void _QdpreOpenLogin() {
		
	}


	public void _QdopenYYBLogin(int type) {
		
	}
	public void _QdSendStatistic(String type, String msg) {
	}

	public void _Qdlogin(String username, String password, String stringParam, Object objParam) {

	}

	public void _QdopenPay(int chargeId,
			int amount,
			int price,
			int pid,
			int sid,
			int rid,
			String platformUserId,
			String platformUserName,
			String serverName,
			String moneyName,
			float exchange,
			String roleName,
			String extra, String ext1, String ext2, String ext3) {

	}

	public void _QdsetUserInfo(int pid, int sid, int rid, String platformUserId, String platformUserName, String serverName,
			String roleName, int roleLevel, String extraInfo) {

	}

	public void _QdopenUserPanel() {

	}

	public void _Qdlogout(String username) {
	}

	public void _Qdexit() {
	}

	/**
	 * Without an override, any username reports LOGIN_STATE_NOT_LOGIN, which is 0.
	 */
	public int _QdgetLoginState(String username) {
		return LOGIN_STATE_NOT_LOGIN;
	}

	/**
	 * Returns null here and in the two channel or app id getters below, so callers must handle
	 * null when a subclass does not override them.
	 */
	public String _QdgetError(String username) {
		return null;
	}

	public String _QdgetChannelId() {
		return null;
	}

	public String _QdgetPlatformAppId() {
		return null;
	}

	public void _QdplayAnimation() {
	}

	public void _QdonResume() {

	}

	public void _QdonPause() {

	}

	public void _QdonActivityResult(int requestCode, int resultCode, Intent data) {

	}
	public void _QdshowDialog(String pTitle, String pMessage) {
    }
    /**
     * The default ignores the Runnable, so it never runs unless a subclass calls it.
     */
    public void _QddoSdkQuit(Runnable run) {
    	
    }
    public void _QdCallSdkFuncFromLua(int key, String arg, int callback) {
    	
    }
    public void _QdonStart() {
    	
    }
    public void _QdonStop() {
   	
    }
    public void _QdonRestart() {
    	
    }
    public void _QdonNewIntent(Intent intent) {
    	
    }
    public void _QdonDestory() {
    	
    }
    /**
     * Defaults to false, meaning the SDK has no quit flow of its own.
     */
    public boolean _QdisSdkQuit() {
    	return false;
    }


}
