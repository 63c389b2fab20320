/*
 * Holds a callback, fixed at construction, through which a plugin returns a code, state, message
 * and Bundle to the game.
 */
package com.obvifen.commonsdk;

import android.os.Bundle;

/**
 * What the plugin host hands each plugin: the game's callback.
 */
public class BinderLayer {
	public interface Callback {
		void commonCallFunc(int code, int state, String msg, Bundle data);
	}

	public final Callback callback;

	public BinderLayer(Callback callback) {
		this.callback = callback;
	}
}
