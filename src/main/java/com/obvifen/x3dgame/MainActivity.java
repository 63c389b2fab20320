/*
 * Once the parent activity is set up, passes PlatformHelper a PlatformSdk bound to this activity,
 * along with the activity itself.
 */
package com.obvifen.x3dgame;

import android.os.Bundle;
import android.util.Log;

import com.obvifen.platform.PlatformSdk;
import com.obvifen.x3dgame.lib.PlatformHelper;

public class MainActivity extends X3DGameActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlatformHelper.init(new PlatformSdk(this), this);
		Log.e("x3dgame", "onCreate==============11");
	}
}
