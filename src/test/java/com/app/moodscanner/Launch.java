/*
 * Lets the launcher screen run six seconds of main-looper time, then prints what its visible views
 * show and draws the whole window into a bitmap, so the printed lines and the picture capture the
 * same settled moment.
 */
package com.app.moodscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: `mvn -q test -Dtest=Launch` opens the manifest's launcher activity and saves target/launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.moodscanner");
		// The activity class comes from the launch intent's component, so the test follows
		// whichever activity the manifest names; setup takes it through create, start and resume.
		Activity screen = Robolectric.buildActivity(Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup().get();
		// Advances the paused looper's clock, which runs delayed posts such as the 3000 ms timers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		View window = screen.getWindow().getDecorView();
		print(window);
		// Width and height come from the layout pass done by setup, and native graphics mode makes
		// draw produce real pixels.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/launch.png");
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) return;
		// A view with neither text nor a content description prints nothing, but its children are
		// still visited; a view that is not visible skips its whole subtree.
		if (view instanceof TextView) System.out.println(((TextView) view).getText());
		else if (view.getContentDescription() != null) System.out.println("[" + view.getContentDescription() + "]");
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
