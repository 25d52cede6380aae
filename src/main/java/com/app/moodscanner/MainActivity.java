/*
 * Press-and-hold scan screen: pressing the thumb image shows a scan line sweeping up and down and
 * starts a Wait task that sleeps 5 seconds off the UI thread, then opens Analyzing. Releasing or
 * cancelling the touch before then cancels the task and the animation and hides the line again, so
 * Analyzing opens only after an unbroken 5-second hold. A new Wait is created for each press,
 * because an AsyncTask can run only once.
 */
package com.app.moodscanner;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class MainActivity extends AdsActivity implements OnTouchListener {
    private ImageView thumb;
	private ImageView scanLine;
    /**
     * Holds the task started by the most recent press; release and cancel use it to stop that
     * task.
     */
    private Wait wait;
	private Animation mAnimation;

  @Override
public void onFullAdsCancel() {
	
}

@Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.activity_main);
      /**
       * 1.scan line get created.
       * 2.a button is pressed.
       * 3.a scan line moves top to bottom.
       * 4.wait for 5 seconds.
       * 5.go to next activity.
       */
      
      scanLine = findViewById(R.id.imgScanLine);
      thumb = findViewById(R.id.thumb);
      thumb.setOnTouchListener(this);
      
      // Builds the animation once at start-up, but the line stays hidden until the first press.
      anima();
	scanLine.setVisibility(View.GONE);
	showAds();
  }

	private void anima(){
		// Moves the line vertically from the top of the parent (0) to its full height (1 × parent
		// height), with no horizontal change.
		mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f);

		// One pass takes 1 s. An INFINITE repeat count with REVERSE gives an endless run down (1 s),
		// back up (1 s), and so on.
		mAnimation.setDuration(DateUtils.SECOND_IN_MILLIS);

	       mAnimation.setRepeatCount(Animation.INFINITE);
	       mAnimation.setRepeatMode(Animation.REVERSE);
	       mAnimation.setInterpolator(new LinearInterpolator());
       // Attaches the animation to the view before starting it, so the scan line is the view that
       // moves.
       scanLine.setAnimation(mAnimation);
	       mAnimation.start();
	}
  @Override
  protected void onResume() {
      super.onResume();
  }
  
  @Override
  protected void onPause() {
      super.onPause();
  }

  @Override
  protected void onDestroy() {
      super.onDestroy();
  }

  @Override
public boolean onTouch(View v, MotionEvent event) {
	  switch (event.getAction()) {
      case MotionEvent.ACTION_UP: {
          //user released pointer from button
    	  thumb.setImageResource(R.drawable.thumb_un_sel);
    	  // cancel(true) interrupts the background sleep, and a cancelled AsyncTask never calls
    	  // onPostExecute, so Analyzing is not opened.
    	  wait.cancel(true);
    	  mAnimation.cancel();
    	  scanLine.setVisibility(View.GONE);
          break;
      }
      case MotionEvent.ACTION_CANCEL:  {
    	  thumb.setImageResource(R.drawable.thumb_un_sel);
    	  wait.cancel(true);
    	  mAnimation.cancel();
		  scanLine.setVisibility(View.GONE);
          // Returning false here, unlike the up case, tells the framework this view did not
          // consume the cancel event.
          return false;
      }
      case MotionEvent.ACTION_DOWN:{
          //user pressed over button
    	  thumb.setImageResource(R.drawable.thumb_sel);
          scanLine.setVisibility(View.VISIBLE);
          // A fresh animation replaces the one cancelled on the last release, so each press
          // restarts the sweep from the top.
          anima();
		  wait = new Wait();
		  wait.execute("");
		  break;
      }
      default:
          return false;
  }
  // Returning true for down keeps this view receiving the rest of the gesture, including the up
  // event that cancels the wait.
  return true;
}
  
  class Wait extends AsyncTask<String, String, String>{

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	@Override
	protected String doInBackground(String... params) {
		try {
			// The 5-second hold; an interrupt from cancel(true) ends the sleep early through the
			// catch below.
			Thread.sleep(5000);
			} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	protected void onPostExecute(final String result) {
		super.onPostExecute(result);
		// Runs on the UI thread only if the task was not cancelled, so it stops the sweep before
		// leaving for Analyzing.
		mAnimation.cancel();
		scanLine.setVisibility(View.GONE);
		Intent intent=new Intent(MainActivity.this,Analyzing.class);
		startActivity(intent);
	}
  }


}
