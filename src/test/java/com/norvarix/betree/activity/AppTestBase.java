package com.norvarix.betree.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the screens as the app joins them, from MainActivity on. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/** Starts the app as the launcher does; returns the screen that MainActivity opens. */
	protected Activity launch() {
		return next(Robolectric.buildActivity(MainActivity.class).setup().get());
	}

	/** Sets the first login password on a fresh install; returns the category screen. */
	protected CategoryActivity firstLogin(String password) {
		return (CategoryActivity) next(type(launch(), R.id.et_newPassword, password, R.id.bt_setPassword));
	}

	/** Opens the screen that was started last, and checks that its ad place holds the ad view. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> ActivityController<T> nextController(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
			ViewGroup ad = controller.get().findViewById(R.id.AdLinearLayout);
			assertTrue(ad.getChildAt(0) instanceof DomobAdView);
			return controller;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	protected Activity next(Activity from) {
		return nextController(from).get();
	}

	protected boolean startedNothing(Activity from) {
		return shadowOf(from).peekNextStartedActivity() == null;
	}

	protected static <T extends Activity> T type(T screen, int field, String text, int button) {
		((TextView) screen.findViewById(field)).setText(text);
		screen.findViewById(button).performClick();
		return screen;
	}

	protected static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/** The title bar's left (R.id.mytitlebar_leftview), middle or right view. */
	protected static View titleBar(Activity screen, int place) {
		return ((ViewGroup) screen.findViewById(place)).getChildAt(0);
	}

	protected static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	protected static String alertMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	protected static void clickAlert(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
