/*
 * Starts the app the way a launcher does and reports what the user would see. It asks the package
 * manager for this package's MAIN/LAUNCHER activity and builds that activity with Robolectric. If
 * that activity started another screen, it follows that one screen. It then walks the resulting
 * view tree and prints each text or hint.
 */
package com.norvarix.betree.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, Robolectric: does the launcher's part (starts the manifest's
 * launcher activity), follows the screen that it opens, and prints that screen's name and texts.
 * Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Takes the first match; if the manifest declares no launcher activity, get(0) throws.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0);
		Activity activity = start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Only one hop is followed; in the tests, MainActivity forwards either to set-password or
		// to login.
		if (next != null) {
			activity = start(next);
		}
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The class is loaded by the name in the intent's component, so the intent must be
		// explicit.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			// An empty field falls back to its hint, so an empty password box still prints its
			// prompt.
			CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
			if (text != null && text.length() > 0) {
				System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
			}
		}
		// The recursion is depth-first in child order, so texts print top to bottom as the layout
		// nests them.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
