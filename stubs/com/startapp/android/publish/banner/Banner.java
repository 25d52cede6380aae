// Stand-in for the StartApp ad SDK (see StartAppSDK): a plain strip with the word "Ad", shown once
// the SDK is initialised.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.android.publish.StartAppSDK;

public class Banner extends TextView {
	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(0xFFCFD8DC);
		setVisibility(StartAppSDK.appId != null ? VISIBLE : GONE);
	}

	public void hideBanner() {
		setVisibility(GONE);
	}
}
