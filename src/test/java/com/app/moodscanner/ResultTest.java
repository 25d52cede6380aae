/*
 * Tests Result under Robolectric through a subclass that records the full-ad close callback.
 * Reflection reaches Result's private mood-index and background methods and its heading arrays.
 * Each test gets a freshly set-up screen. The stub interstitial is a plain dialog whose dismissal
 * fires the callback, and the stub stickee is just a flag.
 */
package com.app.moodscanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import com.ironsource.mobilcore.MobileCore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
	/** Result as the app builds it, telling when its full ad is closed. */
	public static class WatchedResult extends Result {
		boolean fullAdsCancelled;

		@Override
		public void onFullAdsCancel() {
			fullAdsCancelled = true;
		}
	}

	private final ActivityController<WatchedResult> controller = Robolectric.buildActivity(WatchedResult.class).setup();
	private final WatchedResult result = controller.get();

	// NineOldAndroids keeps its running animations in statics: let them end before the next test.
	@After
	public void endAnimations() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
	}

	private Object call(String name, int value) throws Exception {
		// Looks on Result itself, since getDeclaredMethod sees only a class's own members and
		// WatchedResult declares none of these; the int goes in boxed and the result comes back
		// boxed.
		Method method = Result.class.getDeclaredMethod(name, int.class);
		method.setAccessible(true);
		return method.invoke(result, value);
	}

	private String[] array(String name) throws Exception {
		Field field = Result.class.getDeclaredField(name);
		field.setAccessible(true);
		return (String[]) field.get(result);
	}

	@Test
	public void showsAHeadingWithItsOwnDescriptionFadingIn() throws Exception {
		Result shown = Robolectric.buildActivity(Result.class).create().get();
		TextView description = shown.findViewById(R.id.text_description);
		String heading = ((TextView) shown.findViewById(R.id.text_heading)).getText().toString();
		// A heading missing from heading_result gives index -1, and the array read then throws,
		// which fails the test.
		int index = Arrays.asList(array("heading_result")).indexOf(heading);
		assertEquals(array("heading_description")[index], description.getText().toString());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0f, description.getAlpha(), 0.01f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(1f, description.getAlpha(), 0.01f);
	}

	@Test
	public void moodRangesAndBackgrounds() throws Exception {
		// Each pair of neighbours marks a boundary. Values 0 to 12 (and -1) give 0, 13 to 19 give
		// 1, 20 to 35 give 2, 36 to 49 give 3, 50 to 70 give 4, 71 to 85 give 5 and 86 to 99 give
		// 6; for example 35 gives 2 but 36 gives 3.
		int[] bounds = {-1, 0, 12, 13, 19, 20, 35, 36, 49, 50, 70, 71, 85, 86, 99};
		int[] indexes = {0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6};
		for (int i = 0; i < bounds.length; i++) {
			assertEquals("for " + bounds[i], indexes[i], call("getResultIndex", bounds[i]));
		}
		int[] bars = {R.drawable.bar_green, R.drawable.bar_yellow, R.drawable.bar_red};
		View background = result.findViewById(R.id.main_layout);
		for (int i = 0; i < bars.length; i++) {
			call("setBack", i);
			assertEquals(bars[i], shadowOf(background.getBackground()).getCreatedFromResId());
		}
		// A value past the last bar, here 3, still shows the red bar.
		call("setBack", 3);
		assertEquals(bars[2], shadowOf(background.getBackground()).getCreatedFromResId());
	}

	@Test
	public void rescanFinishes() {
		result.findViewById(R.id.rescan_button).performClick();
		assertTrue(result.isFinishing());
	}

	@Test
	public void bannersHideForProUsersOnly() {
		assertEquals(View.VISIBLE, result.findViewById(R.id.startAppBanner1).getVisibility());
		// Writes the same file and key that FunUtil reads, mode 0 being MODE_PRIVATE; commit
		// writes before it returns, so showAds sees the flag.
		result.getSharedPreferences("FunUtil", 0).edit().putBoolean("isproUser", true).commit();
		result.showAds();
		assertEquals(View.GONE, result.findViewById(R.id.startAppBanner1).getVisibility());
		assertEquals(View.GONE, result.findViewById(R.id.startAppBanner2).getVisibility());
	}

	@Test
	public void stickeeShowsOnResumeAndHidesOnPause() {
		// Only the stub's flag is read, so pause must call hideStickee and resume must call
		// showStickee.
		controller.pause();
		assertFalse(MobileCore.isStickeeShowing());
		controller.resume();
		assertTrue(MobileCore.isStickeeShowing());
	}

	@Test
	public void closingTheFullAdReachesTheScreenAndTheLog() {
		// The latest dialog is the stub interstitial opened while the screen was built. Dismissing
		// it calls back with INTERSTITIAL_CLOSED, and idle runs anything that the callback posted.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(result.fullAdsCancelled);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures stdout for the second ad; the finally block restores it even when an assertion
		// fails.
		System.setOut(new PrintStream(printed, true));
		try {
			AppConstant.showFullAds(result);
			Dialog ad = ShadowDialog.getLatestDialog();
			assertTrue(ad.isShowing());
			ad.dismiss();
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.setOut(out);
		}
		// The marker must be printed when an ad opened through AppConstant.showFullAds is closed.
		assertTrue(printed.toString().contains("<<<<in this block full ads"));
	}
}
