// Stand-in for the MobileCore ad SDK, which no registry serves: only the members the app calls.
// Its units are ready once init has run; the stickee is a flag and the interstitial a plain dialog.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class MobileCore {
	public enum LOG_TYPE { DEBUG }
	public enum AD_UNITS { ALL_UNITS, STICKEEZ }
	public enum AD_UNIT_SHOW_TRIGGER { NOT_SET }

	private static boolean ready;
	private static boolean stickeeShowing;

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS adUnits) {
		ready = true;
	}

	public static void setAdUnitEventListener(AdUnitEventListener listener) {
		if (ready) {
			listener.onAdUnitEvent(AD_UNITS.STICKEEZ, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY);
		}
	}

	public static void showStickee(Activity activity) {
		stickeeShowing = true;
	}

	public static void hideStickee() {
		stickeeShowing = false;
	}

	public static boolean isStickeeShowing() {
		return stickeeShowing;
	}

	// The stand-in's stickee never opens its offers.
	public static boolean isStickeeShowingOffers() {
		return false;
	}

	public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger, final CallbackResponse callback) {
		new AlertDialog.Builder(activity)
				.setMessage("Ad")
				.setPositiveButton("Close", null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						callback.onConfirmation(CallbackResponse.TYPE.INTERSTITIAL_CLOSED);
					}
				})
				.show();
	}
}
