/*
 * onCreate hands a plugin the activity, a string config map and the BinderLayer it answers the
 * game through. The server, role and webus events that follow carry untyped maps whose keys the
 * plugin must know.
 */
package com.obvifen.commonsdk;

import android.app.Activity;

import java.util.Map;

/**
 * A plugin of the common SDK, driven by its host through the game's lifecycle and events.
 */
public abstract class IPlugin {
	public abstract String getVersion();

	public abstract String getDescription();

	public abstract String getName();

	public abstract int getType();

	public abstract void onCreate(Activity context, BinderLayer binder, Map<String, String> params);

	public abstract void onEnterServer(Map<String, Object> params);

	public abstract void onCreateRole(Map<String, Object> params);

	public abstract void onLevelUp(Map<String, Object> params);

	public abstract void onWebus(Map<String, Object> params);

	public abstract void onDestroy();

	public abstract void logout();
}
