package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine, which is not part of this project: the player view is a plain,
 * empty view, and each message to the game's scripts is only logged (tag "Unity").
 */
public class UnityPlayer extends FrameLayout {
	public UnityPlayer(Context context) {
		super(context);
	}

	/**
	 * Only logs; Unity calls methodName on gameObject instead.
	 */
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("Unity", gameObject + "." + methodName + ": " + message);
	}
}
