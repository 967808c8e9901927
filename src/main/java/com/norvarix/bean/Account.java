/*
 * Plain mutable holder for one account row: a row id, a display name, a user name, a password and
 * a category number, each read and written through a getter and setter with no checks.
 */
package com.norvarix.bean;

/**
 * One row of a login password's accounts table.
 */
public class Account {
	private int id;
	private String accountName;
	private String accountUserName;
	/**
	 * AccountsTest sets a plain password here before adding the account through DBHelper; the
	 * stored column then holds a different value, while the list still shows the plain text.
	 */
	private String accountUserPass;
	/**
	 * Compared against the Const.CATEGORY_* numbers, which decide the list screen that shows the
	 * account.
	 */
	private int accountCategory;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountUserName() {
		return accountUserName;
	}

	public void setAccountUserName(String accountUserName) {
		this.accountUserName = accountUserName;
	}

	public String getAccountUserPass() {
		return accountUserPass;
	}

	public void setAccountUserPass(String accountUserPass) {
		this.accountUserPass = accountUserPass;
	}

	public int getAccountCategory() {
		return accountCategory;
	}

	public void setAccountCategory(int accountCategory) {
		this.accountCategory = accountCategory;
	}
}
