/*
 * Result screen: draws a number from 0 to 99 and maps it through getResultIndex to one of seven
 * moods. It then shows that mood's heading and description from resultmap, fades the description
 * in, and colours the background for the first three moods. It also hides banners for pro users
 * and opens a full-screen interstitial. Rescan finishes this activity and returns to the screen
 * below it on the back stack.
 */
package com.app.moodscanner;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Result extends AdsActivity implements OnClickListener {
	private ImageButton rescan;
	private LinearLayout scan_bg;
	private TextView text_heading;
	private TextView text_value;
	private Random random; 
	
	/**
	 * Matched by position with heading_description, so both arrays need the same length and order.
	 */
	private String[] heading_result = {"Happy","Cranky","Amused","Irritable","Bittersweet","Flirty","Annoyed"};
	private String[] heading_description = {"If you’re happy and you know it...clap your hands!","Laugh and the world laughs with you, cry and you cry alone.","You do have a funny bone in your body!","Sometimes you can’t tell if you’re just in a bad mood or if everyone around you is being annoying!","Life is a bittersweet mix of emotions","Live beautifully, dream passionately, love completely!","It takes 40 muscles to frown, and only 12 to jam a cupcake in your mouth and get over it!"};
	
	/**
	 * The initializer runs during field setup, after the two arrays above, which are declared
	 * first and so already filled. It maps keys 0 to 6 to the heading and description at the same
	 * index.
	 */
	Map<Integer,MyValue> resultmap = new HashMap<Integer,MyValue>() {{
	    for(int i = 0; i < heading_result.length; i++){
	        put(i,new MyValue(heading_result[i],heading_description[i]));
	    }
	}};
  @Override
public void onFullAdsCancel() {
}

@Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.finalize);
      rescan = findViewById(R.id.rescan_button);
      rescan.setOnClickListener(this);
      scan_bg = findViewById(R.id.main_layout);
      text_value = findViewById(R.id.text_description);
      text_heading = findViewById(R.id.text_heading);
      
      //generate random number between 0 to 99
      random  = new Random();
      int value = random.nextInt(100);
      value = getResultIndex(value);
      
      // The lookup always succeeds because getResultIndex only returns keys 0 to 6.
      text_heading.setText(resultmap.get(value).heading);
      text_value.setText(resultmap.get(value).description);
      anim();
      setBack(value);
      showAds();
      showFullAds();
  }

  @Override
  public void onClick(View v) {
	if(v == rescan){
		finish();
	}
	
  }
  
	  private void setBack(int value) {
		  // Only moods 0 to 2 (Happy, Cranky, Amused) get a coloured bar; 3 to 6 keep the layout's
		  // own background.
		  switch (value)
		  {
		    case 0:
		    	scan_bg.setBackgroundResource(R.drawable.bar_green);
		    	break;
		    case 1:
		    	scan_bg.setBackgroundResource(R.drawable.bar_yellow);
		    	break;
		    case 2:
		    	scan_bg.setBackgroundResource(R.drawable.bar_red);
		    	break;
		    default:
		        break;
		  }
	}
  
  @Override
protected void onResume() {
	super.onResume();
}
  
  
  private void anim(){
	  // Fades the description from invisible through 0.25 to full opacity over 1200 ms.
	  ValueAnimator set = ObjectAnimator.ofFloat(text_value, "alpha", .0f,.25f, 1);

      set.setDuration(1200);
      set.start();
  }
  
  // maps a number from 0 to 99 to an index into heading_result
  private int getResultIndex(int number){
 	 
 	 // Ranges: 0–12 gives 0 (13%), 13–19 gives 1 (7%), 20–35 gives 2 (16%), 36–49 gives 3 (14%),
 	 // 50–70 gives 4 (21%), 71–85 gives 5 (15%). 86–99 keeps the default 6 (14%). For example, 42
 	 // gives 3, Irritable.
 	 int status = 6;
 	 if( number <= 12) {
 		 status = 0;
      }else if( number > 12 && number <= 19){
      	status = 1;
      }else if( number >= 20 && number <= 35){
      	status = 2;
      }else if( number >= 36 && number <= 49){
      	status = 3;
      }else if( number >= 50 && number <= 70){
      	status = 4;
      }else if( number >= 71 && number <= 85){
      	status = 5;
      }
 	return status;
  }

 /**
  * Holds one heading and description pair for each resultmap entry.
  */
 class MyValue{
  public String heading;
  public String description;
  
  public MyValue(String heading, String description) {
	  this.heading = heading;
	  this.description = description;
}
 }
}
