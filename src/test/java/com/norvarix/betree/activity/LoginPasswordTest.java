/*
 * Tests of login passwords. Setting the first one stores it DES-encrypted under Const.DES_KEY,
 * creates a table named "accounts_" plus the password, and makes that table current in
 * Const.CUR_ACCOUNT_TABLENAME. Further passwords are added from login. Exit asks for confirmation.
 * Short or duplicate new passwords and empty, wrong or wrong-case logins are rejected by an alert,
 * and no screen is started.
 */
package com.norvarix.betree.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.view.KeyEvent;

import com.norvarix.data.Const;
import com.norvarix.db.DBHelper;
import com.norvarix.util.DES;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class LoginPasswordTest extends AppTestBase {

	/**
	 * One key-down event is shared by every onKeyDown call below.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Test
	public void settingTheFirstPasswordStoresItEncryptedWithItsOwnTable() {
		Activity screen = launch();
		assertTrue(screen instanceof AddLoginPasswordAcctivity);
		assertTrue(next(type(screen, R.id.et_newPassword, "abcdef", R.id.bt_setPassword)) instanceof CategoryActivity);
		Cursor c = DBHelper.instance.getReadableDatabase().rawQuery("select password from loginpassword", null);
		assertTrue(c.moveToFirst());
		assertNotEquals("abcdef", c.getString(0));
		// The stored value is not the typed text but decrypts back to it with the app's DES key.
		assertEquals("abcdef", new DES(Const.DES_KEY).decrypt(c.getString(0)));
		// The table name is built from the password: "abcdef" gives accounts_abcdef.
		assertTrue(DBHelper.instance.tableIsExist(DBHelper.instance.getReadableDatabase(), "accounts_abcdef"));
		// Const keeps the current table in a static field, which the account screens then use.
		assertEquals("accounts_abcdef", Const.CUR_ACCOUNT_TABLENAME);
	}

	@Test
	public void theStoredPasswordLogsIn() {
		firstLogin("abcdef");
		Activity login = launch();
		assertTrue(next(type(login, R.id.et_inputPassword, "abcdef", R.id.bt_login)) instanceof CategoryActivity);
		assertEquals("accounts_abcdef", Const.CUR_ACCOUNT_TABLENAME);
	}

	@Test
	public void anotherPasswordIsAddedFromLogin() {
		firstLogin("abcdef");
		Activity login = launch();
		click(login, R.id.bt_addPassword);
		Activity add = next(login);
		// On the add-password screen, both the title bar left view and the back key lead back to
		// login.
		titleBar(add, R.id.mytitlebar_leftview).performClick();
		assertTrue(next(add) instanceof LoginActivity);
		add.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertTrue(next(add) instanceof LoginActivity);
		assertTrue(next(type(add, R.id.et_newPassword, "second1", R.id.bt_setPassword)) instanceof CategoryActivity);
		// Setting a second password switches the current table to that password's own table.
		assertEquals("accounts_second1", Const.CUR_ACCOUNT_TABLENAME);
		assertTrue(next(type(launch(), R.id.et_inputPassword, "second1", R.id.bt_login)) instanceof CategoryActivity);
	}

	@Test
	public void backOnSetPasswordAndLoginAsksBeforeExit() {
		Activity set = launch();
		titleBar(set, R.id.mytitlebar_leftview).performClick();
		assertEquals(string(R.string.alert_exit_confirm), alertMessage());
		// Choosing negative dismisses the alert and keeps the screen open; positive below finishes
		// it.
		clickAlert(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(set.isFinishing());
		set.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		clickAlert(AlertDialog.BUTTON_POSITIVE);
		assertTrue(set.isFinishing());

		firstLogin("abcdef");
		Activity login = launch();
		login.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals(string(R.string.alert_exit_confirm), alertMessage());
		clickAlert(AlertDialog.BUTTON_POSITIVE);
		assertTrue(login.isFinishing());
	}

	@Test
	public void setPasswordRejectsTooShortAndExisting() {
		Activity set = launch();
		// Five characters are rejected here, while the six-character "abcdef" is accepted in the
		// other tests.
		type(set, R.id.et_newPassword, "abcde", R.id.bt_setPassword);
		assertEquals(string(R.string.pass_set_wrong_alert), alertMessage());
		assertTrue(startedNothing(set));
		// The rejected password was not stored.
		assertTrue(DBHelper.instance.getLoginPasswordList().isEmpty());

		firstLogin("abcdef");
		Activity login = launch();
		click(login, R.id.bt_addPassword);
		// Setting a password that already exists gets its own alert, and the count of stored
		// passwords stays at one.
		Activity add = type(next(login), R.id.et_newPassword, "abcdef", R.id.bt_setPassword);
		assertEquals(string(R.string.pass_set_already_exist), alertMessage());
		assertTrue(startedNothing(add));
		assertEquals(1, DBHelper.instance.getLoginPasswordList().size());
	}

	@Test
	public void loginRejectsEmptyWrongAndWrongCase() {
		firstLogin("abcdef");
		Activity login = launch();
		// Empty, one letter off and upper case are each rejected, so matching is exact and
		// case-sensitive.
		for (String input : new String[] { "", "abcdeg", "ABCDEF" }) {
			type(login, R.id.et_inputPassword, input, R.id.bt_login);
			assertEquals(input, string(R.string.pass_wrong_alert), alertMessage());
			assertTrue(input, startedNothing(login));
		}
		// Wrong input leaves the login screen open for another try.
		assertFalse(login.isFinishing());
	}
}
