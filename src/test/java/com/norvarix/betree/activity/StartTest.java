/*
 * Checks which screen the app opens first: set-password when no login password exists, and login
 * once one has been set.
 */
package com.norvarix.betree.activity;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

	@Test
	public void startOpensSetPasswordOnAFreshInstallElseLogin() {
		Activity first = launch();
		assertTrue(first instanceof AddLoginPasswordAcctivity);
		// next completes the first password setup, so the following launch finds a password.
		next(type(first, R.id.et_newPassword, "abcdef", R.id.bt_setPassword));
		assertTrue(launch() instanceof LoginActivity);
	}
}
