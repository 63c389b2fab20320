/*
 * Creates the UnityPlayer after super.onCreate and sets it as the whole content view; subclasses
 * reach it through the protected mUnityPlayer field.
 */
package com.obvifen.x3dgame;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The game's base activity: its content is the engine's player view.
 */
public class X3DGameActivity extends Activity {
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
	}
}
