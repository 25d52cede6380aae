/*
 * Drives MainMenu under Robolectric. It checks the stub splash and the slide-in text, follows each
 * button to the intent it starts, and checks that the back key finishes the screen. The stub
 * billing screen always refuses, so remove-ads must leave the user free and the banners shown.
 */
package com.app.moodscanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import gt.inappbilling.StartUpActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own created, started and
	 * resumed menu.
	 */
	private final MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();

	// NineOldAndroids keeps its running animations in statics: let them end before the next test.
	@After
	public void endAnimations() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
	}

	@Test
	public void opensWithSplashButtonsSlidingTextAndBanners() {
		AlertDialog splash = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(splash.isShowing());
		assertEquals(menu.getString(R.string.app_name), shadowOf(splash).getTitle());
		ImageView logo = splash.findViewById(android.R.id.icon);
		assertEquals(R.drawable.app_icon, shadowOf(logo.getDrawable()).getCreatedFromResId());
		// The stub banners show only when StartAppSDK.appId was set before they were inflated, so
		// this also checks that the SDK was initialised first.
		for (int id : new int[] {R.id.start_button, R.id.share_button, R.id.remove_ads, R.id.startAppBanner1, R.id.startAppBanner2}) {
			assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
		}
		View text = menu.findViewById(R.id.text_start);
		// The text starts about 90 px left of its place. Six seconds later it has slid in and is
		// fully opaque, and the splash's 3000 ms timer has closed the splash.
		assertEquals(-90f, text.getTranslationX(), 1f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals(0f, text.getTranslationX(), 0.01f);
		assertEquals(1f, text.getAlpha(), 0.01f);
		assertFalse(splash.isShowing());
	}

	@Test
	public void startOpensTheScanner() {
		menu.findViewById(R.id.start_button).performClick();
		// getNextStartedActivity takes the oldest started intent off the shadow's queue.
		assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareOffersTheStoreLink() {
		menu.findViewById(R.id.share_button).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Hey,\nfind this cool app on https://play.google.com/store/apps/details?id=com.app.moodscanner&feature=search_result",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void removeAdsLeavesAFreeUserWithBanners() {
		menu.findViewById(R.id.remove_ads).performClick();
		Intent billing = shadowOf(menu).getNextStartedActivity();
		assertEquals(StartUpActivity.class.getName(), billing.getComponent().getClassName());
		// Builds the billing screen from the very intent the menu sent. The stub shows its toast
		// and finishes inside onCreate, so the screen is already finishing when setup returns.
		StartUpActivity screen = Robolectric.buildActivity(StartUpActivity.class, billing).setup().get();
		assertTrue(screen.isFinishing());
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertFalse(FunUtil.isproUser(menu));
		// A new menu reads the pro flag, which is still false, so its banner stays visible.
		MainMenu again = Robolectric.buildActivity(MainMenu.class).setup().get();
		assertEquals(View.VISIBLE, again.findViewById(R.id.startAppBanner1).getVisibility());
	}

	@Test
	public void backClosesTheScreen() {
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
}
