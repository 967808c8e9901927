/*
 * Tests of the category menu and the help screen. Each category button must open an account list
 * titled with that category's string, and exit must finish the menu. About opens help, which ends
 * by its title bar back view or by the back key while the menu stays open.
 */
package com.norvarix.betree.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CategoryHelpTest extends AppTestBase {

	@Test
	public void eachCategoryButtonOpensTheListOfThatCategory() {
		CategoryActivity category = firstLogin("abcdef");
		// Each pair is a button id and the string resource expected as the list's title.
		int[][] buttonAndTitle = { { R.id.bt_network, R.string.category_network },
				{ R.id.bt_bank, R.string.category_bank }, { R.id.bt_other, R.string.category_other } };
		for (int[] pair : buttonAndTitle) {
			// The same menu is clicked again in each round; next takes the intent started by that
			// click.
			click(category, pair[0]);
			Activity list = next(category);
			assertTrue(list instanceof AccountListActivity);
			assertEquals(string(pair[1]), ((TextView) titleBar(list, R.id.mytitle_middleview)).getText().toString());
		}
		click(category, R.id.bt_exit);
		assertTrue(category.isFinishing());
	}

	@Test
	public void aboutOpensHelpAndBackEndsIt() {
		CategoryActivity category = firstLogin("abcdef");
		click(category, R.id.bt_about);
		Activity help = next(category);
		assertTrue(help instanceof HelpActivity);
		assertEquals(string(R.string.help), ((TextView) help.findViewById(R.id.tv)).getText().toString());
		titleBar(help, R.id.mytitlebar_leftview).performClick();
		assertTrue(help.isFinishing());
		// Closing help does not finish the menu behind it.
		assertFalse(category.isFinishing());
		click(category, R.id.bt_about);
		Activity helpAgain = next(category);
		// A full press is sent, down and then up.
		helpAgain.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		helpAgain.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue("the back key ends help", helpAgain.isFinishing());
	}
}
