/*
 * Holds the analyzing screen without a title bar for 3000 ms of main-looper time, then starts
 * Result and finishes itself, so this screen is gone from the back stack once Result shows.
 */
package com.app.moodscanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

/**
 * Shown between the scan and the result. It finishes when Result opens, so that Result's rescan
 * returns to the scanner.
 */
public class Analyzing extends AdsActivity {

  @Override
public void onFullAdsCancel() {
	
}

@Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before setContentView, since Android throws once content has been added to the
      // window.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.analyzing);
      new Handler().postDelayed(new Runnable() {
		@Override
		public void run() {
			startActivity(new Intent(Analyzing.this, Result.class));
			finish();
		}
      }, 3000);
  }
}
