package com.app.moodscanner;

import android.app.Activity;
import android.os.Environment;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class AppConstant {

	/**
	 * Built once when the class loads. The trailing slash lets file names be appended directly.
	 */
	public static final String storeFldrPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CutPaste/";
	public static final String storeFldrPath1 = Environment.getExternalStorageDirectory().getAbsolutePath() +  "/CutPaste/CutPastePhoto/";
	// for Mobilecore
	public static final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
	
	// for startApp ads
	/** StartApp ads key. */
	public static String ADS_KEY = "YOUR_STARTAPP_APP_ID";
	
	/** StartApp developer id. */
	public static String DEVELOPER_KEY = "YOUR_STARTAPP_DEVELOPER_ID";
	
	
	/**
	 * Shows the mobilecore stickee when a stickeez ad unit event arrives.
	 * @param activity
	 *            current activity.
	 */
	public static void showStickeezWhenReady(final Activity activity) {
	    // Each call registers a new listener that holds the given activity.
	    try {
		    MobileCore.setAdUnitEventListener(new AdUnitEventListener() {

				@Override
				public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType) {
				       // Events from other ad units are ignored.
				       if(adUnit == MobileCore.AD_UNITS.STICKEEZ)
				           MobileCore.showStickee(activity);
				}
		    });
	    	   
	    } catch (Exception e) {

	    }

	}

	/**
	 * This function launches mobilecore interstitial ads.
	 * @param activity
	 */
	public static void showFullAds(final Activity activity) {
		// Unlike AdsActivity.showFullAds, this only logs on confirmation and calls no
		// OnFullAdsCancel.
		try {
			MobileCore.showInterstitial(activity,MobileCore.AD_UNIT_SHOW_TRIGGER.NOT_SET, new CallbackResponse()
			{
		        @Override
		        public void onConfirmation(TYPE type) {
		              System.out.println("<<<<in this block full ads");
		        }
		    });
			 
		} catch (Exception e) {

		}

	}
}
