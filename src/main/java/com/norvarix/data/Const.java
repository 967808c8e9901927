/*
 * Holds the table names, column names, limits and category codes that DBHelper uses to build and
 * query its SQLite tables. It also holds two mutable statics that are set while the app runs.
 */
package com.norvarix.data;

import java.util.List;

/**
 * 数据库表名和列名常量
 * 
 */
public class Const {

	/**
	 * Key handed to the DES instance that DBHelper uses to encrypt and decrypt stored passwords.
	 */
	public static final String DES_KEY = "tiger";
	public static final String LOGIN_PASSWORD_TABLENAME = "loginpassword";
	public static final String LOGIN_PASSWORD_PSW = "password";
	public static final String LOGIN_PASSWORD_ID = "id";
	/**
	 * Prefix of each per-user account table; createTableByAccount appends the login password to
	 * it.
	 */
	public static final String ACCOUNT_TABLENAME = "accounts_";
	public static final String CUR_ACCOUNT_TABLE_ID = "id";
	public static final String CUR_ACCOUNT_TABLE_ACCOUNTNAME = "accountName";
	public static final String CUR_ACCOUNT_TABLE_ACCOUNTUSERNAME = "accountUserName";
	public static final String CUR_ACCOUNT_TABLE_ACCOUNTUSERPASS = "accountUserPass";
	public static final String CUR_ACCOUNT_TABLE_ACCOUNTCATEGORY = "accountCategory";
	/** 密码最少位数 */
	public static final int PASS_MIN_LEN = 6;
	/** 网站数据类型编号 */
	public final static int CATEGORY_NETWORK = 1;
	/** 银行数据类型编号 */
	public final static int CATEGORY_BANK = 2;
	/** 其他数据类型编号 */
	public final static int CATEGORY_OTHER = 3;
	/** 广告发布商id */
	public static final String Domob_PublishId = "YOUR_DOMOB_PUBLISHER_ID";

	public static String TIGER_ACCOUNT_DB_NAME = "Tiger_Account_Manager_Second";
	/**
	 * Empty until assigned; every account query, insert, update and delete in DBHelper targets
	 * this name, so it must name an existing table first.
	 */
	public static String CUR_ACCOUNT_TABLENAME = "";

	public static List<String> UserPassList = null;

}
