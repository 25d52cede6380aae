// Stand-in for the StartApp ad SDK (see StartAppSDK): no ads of its own, and a plain splash dialog
// with the config's logo and app name that closes itself after a few seconds.
package com.startapp.android.publish;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
	private final Activity activity;

	public StartAppAd(Activity activity) {
		this.activity = activity;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		final AlertDialog splash = new AlertDialog.Builder(activity)
				.setIcon(config.logo)
				.setTitle(config.appName)
				.show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				splash.dismiss();
			}
		}, 3000);
	}
}
