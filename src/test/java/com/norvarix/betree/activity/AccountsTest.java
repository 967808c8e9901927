/*
 * Robolectric tests of the account screens. They cover a list per category, adding, editing and
 * deleting accounts, moving an account between categories, and keeping a separate set of accounts
 * for each login password. Most tests start with firstLogin("abcdef") and open a list through a
 * category button. They act on that list through the title bar or by tapping a row. After a change
 * saved in another screen, they call pause().resume() on the list so it shows the new rows. The
 * rows helper then renders every adapter row as "name/user/pass" for comparison.
 */
package com.norvarix.betree.activity;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvarix.bean.Account;
import com.norvarix.data.Const;
import com.norvarix.db.DBHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountsTest extends AppTestBase {

	/**
	 * The click records a started intent, and nextController builds and sets up the screen that
	 * intent names.
	 */
	private ActivityController<AccountListActivity> list(CategoryActivity category, int button) {
		click(category, button);
		return nextController(category);
	}

	private static List<String> rows(AccountListActivity list) {
		ListView view = list.findViewById(R.id.account_list);
		List<String> rows = new ArrayList<>();
		// Each row view is built fresh from the adapter with no view to reuse; for example, an
		// account Mail, bob, secret becomes "Mail/bob/secret".
		for (int i = 0; i < view.getAdapter().getCount(); i++) {
			View item = view.getAdapter().getView(i, null, view);
			rows.add(text(item, R.id.tv_accountName) + "/" + text(item, R.id.tv_accountUserName) + "/"
					+ text(item, R.id.tv_accountUserPass));
		}
		return rows;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static void fill(Activity screen, String name, String user, String pass) {
		((TextView) screen.findViewById(R.id.et_accountName)).setText(name);
		((TextView) screen.findViewById(R.id.et_accountUserName)).setText(user);
		((TextView) screen.findViewById(R.id.et_accountUserPass)).setText(pass);
	}

	/** Opens add-account from the list's title bar, saves the account and returns to the list. */
	private Activity add(ActivityController<AccountListActivity> list, String name, String user, String pass) {
		// The right view of the title bar opens the add screen.
		titleBar(list.get(), R.id.mytitlebar_rightview).performClick();
		Activity add = next(list.get());
		fill(add, name, user, pass);
		click(add, R.id.addAccount);
		// The add screen is returned so that callers can check whether it closed, which it does
		// not when the input is rejected.
		list.pause().resume();
		return add;
	}

	/** Taps the list's item and picks edit (0) or delete (1). */
	private static void tap(AccountListActivity list, int position, int choice) {
		((ListView) list.findViewById(R.id.account_list)).performItemClick(null, position, position);
		// Tapping a row opens a dialog whose items are edit at 0 and delete at 1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
	}

	@Test
	public void listShowsItsAccountsDecryptedElseNoData() {
		ActivityController<AccountListActivity> list = list(firstLogin("abcdef"), R.id.bt_network);
		assertEquals(Collections.emptyList(), rows(list.get()));
		assertEquals(View.VISIBLE, list.get().findViewById(R.id.no_data).getVisibility());
		Account account = new Account();
		account.setAccountName("Mail");
		account.setAccountUserName("bob");
		account.setAccountUserPass("secret");
		account.setAccountCategory(Const.CATEGORY_NETWORK);
		// The account goes straight into the database, with no add screen, yet the list shows its
		// password as the plain "secret".
		DBHelper.instance.addAccount(account);
		list.pause().resume();
		assertEquals(Arrays.asList("Mail/bob/secret"), rows(list.get()));
		// Once there is a row, the no_data view is hidden.
		assertEquals(View.GONE, list.get().findViewById(R.id.no_data).getVisibility());
		titleBar(list.get(), R.id.mytitlebar_leftview).performClick();
		assertTrue(list.get().isFinishing());
	}

	@Test
	public void addAccountStoresItInTheListsCategory() {
		ActivityController<AccountListActivity> list = list(firstLogin("abcdef"), R.id.bt_bank);
		titleBar(list.get(), R.id.mytitlebar_rightview).performClick();
		Activity add = next(list.get());
		// The spinner starts at the list's category; its position is the category number minus
		// one.
		assertEquals(Const.CATEGORY_BANK - 1, ((Spinner) add.findViewById(R.id.spinner_category)).getSelectedItemPosition());
		fill(add, "Bank", "bob", "pin123");
		click(add, R.id.addAccount);
		assertTrue(add.isFinishing());
		list.pause().resume();
		assertEquals(Arrays.asList("Bank/bob/pin123"), rows(list.get()));
		// This reads the raw table named after the login password; the stored password must differ
		// from the typed "pin123".
		Cursor c = DBHelper.instance.getReadableDatabase().rawQuery("select accountUserPass from accounts_abcdef", null);
		assertTrue(c.moveToFirst());
		assertNotEquals("pin123", c.getString(0));
	}

	@Test
	public void editAccountSavesTheChange() {
		ActivityController<AccountListActivity> list = list(firstLogin("abcdef"), R.id.bt_network);
		add(list, "Mail", "bob", "secret");
		// Tapping row 0 and choosing edit opens EditAccountActivity, filled from that row.
		tap(list.get(), 0, 0);
		Activity edit = next(list.get());
		assertTrue(edit instanceof EditAccountActivity);
		assertEquals("Mail", text(edit.getWindow().getDecorView(), R.id.et_accountName));
		assertEquals("secret", text(edit.getWindow().getDecorView(), R.id.et_accountUserPass));
		fill(edit, "Mail", "alice", "secret2");
		click(edit, R.id.bt_edit);
		assertTrue(edit.isFinishing());
		list.pause().resume();
		assertEquals(Arrays.asList("Mail/alice/secret2"), rows(list.get()));
	}

	@Test
	public void deleteAccountRemovesIt() {
		ActivityController<AccountListActivity> list = list(firstLogin("abcdef"), R.id.bt_network);
		add(list, "Mail", "bob", "secret");
		add(list, "Shop", "carol", "pw");
		// The delete is seen with no pause and resume, so deleting reloads the list by itself.
		tap(list.get(), 0, 1);
		assertEquals(Arrays.asList("Shop/carol/pw"), rows(list.get()));
	}

	@Test
	public void addWithoutNameOrUserNameShowsHintAndStoresNothing() {
		ActivityController<AccountListActivity> list = list(firstLogin("abcdef"), R.id.bt_network);
		// Each input leaves one required field empty: first the name, then the user name.
		String[][] inputs = { { "", "bob" }, { "Mail", "" } };
		for (String[] input : inputs) {
			// Toasts are cleared so that the check sees only this round's hint.
			ShadowToast.reset();
			Activity add = add(list, input[0], input[1], "secret");
			assertEquals(string(R.string.inputaccounthint), ShadowToast.getTextOfLatestToast());
			assertFalse(add.isFinishing());
		}
		// Neither rejected input was stored.
		assertEquals(Collections.emptyList(), rows(list.get()));
	}

	@Test
	public void eachListShowsOnlyItsCategoryAndACategoryEditMovesTheAccount() {
		CategoryActivity category = firstLogin("abcdef");
		add(list(category, R.id.bt_network), "Mail", "bob", "secret");
		add(list(category, R.id.bt_bank), "Card", "bob", "1234");
		// Each call to list opens a new list screen from the same category screen.
		AccountListActivity web = list(category, R.id.bt_network).get();
		assertEquals(Arrays.asList("Mail/bob/secret"), rows(web));
		assertEquals(Arrays.asList("Card/bob/1234"), rows(list(category, R.id.bt_bank).get()));

		web = list(category, R.id.bt_network).get();
		tap(web, 0, 0);
		Activity edit = next(web);
		((Spinner) edit.findViewById(R.id.spinner_category)).setSelection(Const.CATEGORY_BANK - 1);
		click(edit, R.id.bt_edit);
		assertTrue(edit.isFinishing());
		assertEquals(Collections.emptyList(), rows(list(category, R.id.bt_network).get()));
		// The moved Mail row is expected before Card, the row added later.
		assertEquals(Arrays.asList("Mail/bob/secret", "Card/bob/1234"), rows(list(category, R.id.bt_bank).get()));
	}

	@Test
	public void accountsStayWithTheirLoginPassword() {
		add(list(firstLogin("abcdef"), R.id.bt_network), "Mail", "bob", "secret");
		// With a password already set, launch opens login; adding "second1" there leads to an
		// empty network list.
		Activity login = launch();
		click(login, R.id.bt_addPassword);
		Activity other = next(type(next(login), R.id.et_newPassword, "second1", R.id.bt_setPassword));
		assertEquals(Collections.emptyList(), rows(list((CategoryActivity) other, R.id.bt_network).get()));
		// Logging back in with "abcdef" brings back the first password's accounts.
		Activity back = next(type(launch(), R.id.et_inputPassword, "abcdef", R.id.bt_login));
		assertEquals(Arrays.asList("Mail/bob/secret"), rows(list((CategoryActivity) back, R.id.bt_network).get()));
	}
}
