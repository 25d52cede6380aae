/*
 * Start menu: onCreate shows the StartApp splash, wires three image buttons, slides and fades in
 * the start label, and hides banners for pro users. Clicks open the scan screen (MainActivity), a
 * share chooser with a store link to this package, or the in-app billing StartUpActivity.
 */
package com.app.moodscanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.splash.SplashConfig;

import gt.inappbilling.StartUpActivity;

public class MainMenu extends AdsActivity implements OnClickListener {
    private ImageButton start;
	private ImageButton share;
	private ImageButton remove_ads;
	private TextView text_start;

  @Override
public void onFullAdsCancel() {
	
}

@Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.main_menu);

    // The splash uses the sky theme with the app icon and the app_name string.
    StartAppAd.showSplash(this, savedInstanceState,
    		new SplashConfig()
            .setTheme(SplashConfig.Theme.SKY)
            .setLogo(R.drawable.app_icon)
            .setAppName(getResources().getString(R.string.app_name)));
      
      start=findViewById(R.id.start_button);
      share=findViewById(R.id.share_button);
      remove_ads=findViewById(R.id.remove_ads);
      start.setOnClickListener(this);
      share.setOnClickListener(this);
      remove_ads.setOnClickListener(this);
      text_start=findViewById(R.id.text_start);
      Anima(text_start);
      showAds();
  }

  @Override
  protected void onResume() {
      super.onResume();
  }
  
  @Override
  protected void onPause() {
      super.onPause();
  }
  private void Anima(View myView){
	  AnimatorSet set = new AnimatorSet();

      // Both animators run over the same 5000 ms: the label moves from 90 px left of its spot to
      // its spot, and its alpha rises from 0.25 through 0.5 to 1.
      set.playTogether(
           ObjectAnimator.ofFloat(myView, "translationX", -90.0f, 0f),
           ObjectAnimator.ofFloat(myView, "alpha", .25f, .5f, 1)
       );
       set.setDuration(5000).start();
  }
  @Override
  protected void onDestroy() {
      super.onDestroy();
  }
  @Override
  public void onClick(View v) {
	// Compares view identity with the buttons stored in onCreate, so a click from any other view
	// does nothing.
	if(v == start){
		   Intent intent=new Intent(MainMenu.this,MainActivity.class);
	       startActivity(intent);
	}else if(v == share){
		showShareOption("find this cool app on ", getApplicationContext().getPackageName());
	}else if(v == remove_ads){
		Intent intent = new Intent(getApplicationContext(), StartUpActivity.class);
		startActivity(intent);
	}
	
  }
  /**
   * Builds the text as "Hey," plus a newline, then Content, then the store details address ending
   * in PkgName and the search_result parameter, and offers it as plain text through a chooser
   * titled "Share using".
   */
  private String showShareOption(String Content, String PkgName) {
		String mailBody = "";
       mailBody = mailBody + "Hey,\n";
		mailBody += Content;
		mailBody += "https://play.google.com/store/apps/details?id=";
		mailBody += PkgName;
		mailBody += "&feature=search_result";
		
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, mailBody);
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
		return mailBody;
	}
}
