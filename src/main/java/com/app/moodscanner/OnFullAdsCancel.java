package com.app.moodscanner;

/**
 * OnFullAdsCancel interface called when a full ad is closed.
 * 
 * 
 */
public interface OnFullAdsCancel {

	/**
	 * Called from AdsActivity.showFullAds when the interstitial confirms. Each subclass supplies
	 * its own reaction.
	 */
	public void onFullAdsCancel();
}
