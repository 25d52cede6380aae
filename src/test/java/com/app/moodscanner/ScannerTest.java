/*
 * Tests MainActivity's hold-to-scan thumb and Analyzing's timed hand-off. Pressing swaps the thumb
 * image and restarts the scan line's animation, a hold of about five seconds starts Analyzing, and
 * a release or cancel stops both. Analyzing itself must start Result after its 3000 ms delay and
 * then finish.
 */
package com.app.moodscanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
	private final MainActivity scanner = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final ImageView thumb = scanner.findViewById(R.id.thumb);
	private final View line = scanner.findViewById(R.id.imgScanLine);

	private void touch(int action) {
		// Sends the event straight to the thumb at (10, 10) with no modifier keys, with both times
		// taken from the clock now.
		thumb.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
	}

	private Intent afterTheWait() throws InterruptedException {
		// Waits 5.5 s of real time, past the five-second hold, then runs what the main looper has
		// due; getNextStartedActivity returns null when nothing was started.
		Thread.sleep(5500);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(scanner).getNextStartedActivity();
	}

	@Test
	public void holdingTheThumbFiveSecondsOpensAnalyzing() throws InterruptedException {
		// Kept so the test can check that pressing attaches a different Animation object to the
		// line.
		Animation idle = line.getAnimation();
		touch(MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.thumb_sel, shadowOf(thumb.getDrawable()).getCreatedFromResId());
		assertEquals(View.VISIBLE, line.getVisibility());
		assertNotSame(idle, line.getAnimation());
		assertEquals(Analyzing.class.getName(), afterTheWait().getComponent().getClassName());
		assertEquals(View.GONE, line.getVisibility());
	}

	@Test
	public void lettingGoEarlyOpensNothing() throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_UP);
		assertEquals(R.drawable.thumb_un_sel, shadowOf(thumb.getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, line.getVisibility());
		assertNull(afterTheWait());
	}

	@Test
	public void aCancelledHoldOpensNothing() throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_CANCEL);
		assertEquals(View.GONE, line.getVisibility());
		assertNull(afterTheWait());
	}

	@Test
	public void analyzingOpensResultAndFinishes() {
		Analyzing analyzing = Robolectric.buildActivity(Analyzing.class).setup().get();
		ViewGroup content = analyzing.findViewById(android.R.id.content);
		// The layout's root, the first child of the content frame, must be a TextView showing the
		// analyzing string.
		assertEquals(analyzing.getString(R.string.analyzing), ((TextView) content.getChildAt(0)).getText().toString());
		// Four seconds of looper time pass the 3000 ms delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(Result.class.getName(), shadowOf(analyzing).getNextStartedActivity().getComponent().getClassName());
		assertTrue(analyzing.isFinishing());
	}
}
