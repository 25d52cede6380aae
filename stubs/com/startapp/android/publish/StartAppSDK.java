// Stand-in for the StartApp ad SDK, which no registry serves: only the members the app calls.
// init keeps the app id; banners show once it is set.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
	public static String appId;

	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
		StartAppSDK.appId = appId;
	}
}
