/*
 * Reads the pro flag from the app's private preferences file "FunUtil"; a missing key reads as
 * false.
 */
package com.app.moodscanner;

import android.content.Context;

public class FunUtil {

	/**
	 * Whether the user has bought the ad-free version; only a completed purchase stores it.
	 */
	public static boolean isproUser(Context context) {
		return context.getSharedPreferences("FunUtil", Context.MODE_PRIVATE).getBoolean("isproUser", false);
	}
}
