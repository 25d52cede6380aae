/*
 * Base for the ad-bearing screens: onCreate starts the StartApp and MobileCore SDKs and registers
 * the activity itself as its own full-ad listener. The lifecycle overrides pass resume, pause and
 * back events to the StartApp ad and show or hide the MobileCore stickee. Subclasses implement
 * onFullAdsCancel, call showAds after setContentView, and may call showFullAds.
 */
package com.app.moodscanner;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

/**
 * Base Ads activity for Ads.
 * 
 */

public abstract class AdsActivity extends Activity implements OnFullAdsCancel {

	private  OnFullAdsCancel fullAdsCancel;
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both SDKs start before super.onCreate, so they are set up before any subclass code that
		// runs after its own super call.
		StartAppSDK.init(this, AppConstant.DEVELOPER_KEY, AppConstant.ADS_KEY, true);
		// start mobilecore 
	    MobileCore.init(this, AppConstant.DEV_HASH, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
		super.onCreate(savedInstanceState);
		
		// set full ads
		setFullAds(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
		AppConstant.showStickeezWhenReady(this);
		
	}
	@Override
	protected void onPause() {
		startAppAd.onPause();
		// Covers both the plain stickee and its offers view, so neither stays on screen after the
		// activity leaves.
		if(MobileCore.isStickeeShowing() || MobileCore.isStickeeShowingOffers())
		{
			MobileCore.hideStickee();
		}
		super.onPause();
	}
	      
	 	@Override
	 		public void onBackPressed() {
	 			startAppAd.onBackPressed();
	 			super.onBackPressed();
	 		}
	
	// showing full ads
	public void showFullAds() {
		try {
			MobileCore.showInterstitial(this,MobileCore.AD_UNIT_SHOW_TRIGGER.NOT_SET,
	               new CallbackResponse()
	               {
	                  @Override
	                  public void onConfirmation(TYPE type)
	                  { 
	                	  // Set to this activity by onCreate, so the confirmation reaches the
	                	  // subclass's onFullAdsCancel.
	                	  if(fullAdsCancel!=null)
	                	  {
	                		  fullAdsCancel.onFullAdsCancel();
	                	  }
	                  }
	            });
		} catch (Exception e) {
	
		}
	}

	// set full ads interface
	private void setFullAds(OnFullAdsCancel fullAdsCancel) {
		this.fullAdsCancel = fullAdsCancel;
	}

	// hide the banners for pro users
	public void showAds() {
		// Needs a layout holding both banner ids to be set already, since findViewById returns
		// null for a missing view.
		if (FunUtil.isproUser(this)) {
			Banner startAppBanner = findViewById(R.id.startAppBanner1);
			startAppBanner.hideBanner();
			Banner startAppBanner2 = findViewById(R.id.startAppBanner2);
			startAppBanner2.hideBanner();

		}
	}

}
