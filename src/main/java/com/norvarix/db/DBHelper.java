/*
 * Keeps login passwords and per-user account records in an SQLite database, running each stored
 * password through DES under the key in Const before writing it and decrypting it after reading.
 * All constructors lead into the four-argument one, which publishes the helper in the static
 * instance field and builds the cipher. Each data method opens the database into the shared db
 * field; every method except createTableByAccount closes it before returning. The account methods
 * read and write the table named by Const.CUR_ACCOUNT_TABLENAME. createTableByAccount builds its
 * table name from the account prefix and a login password.
 */
package com.norvarix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvarix.bean.Account;
import com.norvarix.data.Const;
import com.norvarix.util.DES;

import java.util.ArrayList;

/**
 * 数据库操作
 */
public class DBHelper extends SQLiteOpenHelper {
	/**
	 * The other constructors end here, so instance always holds the most recently constructed
	 * helper.
	 */
	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		instance = this;
		des = new DES(Const.DES_KEY);
	}

	/** 数据库版本，每次更动一次表结构都要把version+1 */
	private static final int DB_VERSION = 1;

	/**
	 * Assigned by each constructor and never cleared.
	 */
	public static DBHelper instance = null;

	/**
	 * Every data method overwrites this field, so calls on one helper share a single handle.
	 */
	private SQLiteDatabase db = null;

	private DES des = null;

	public DBHelper(Context context, String dbName) {
		this(context, dbName, DB_VERSION);
	}

	public DBHelper(Context context, String dbName, int version) {
		this(context, dbName, null, version);
	}

	/**
	 * SQLite runs this only when the database file has no schema yet. It creates just the
	 * login-password table, whose integer primary key lets insert assign each id.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		System.out.println("oncreate.............................");
		String sql = "create table " + Const.LOGIN_PASSWORD_TABLENAME
				+ "(" + Const.LOGIN_PASSWORD_ID
				+ " Integer primary key," + Const.LOGIN_PASSWORD_PSW
				+ " text not null);";
		db.execSQL(sql);
	}

	/**
	 * Left empty, so raising the version changes nothing in existing tables.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * 插入登录密码
	 * 
	 * @param password
	 */
	public void insertLoginPassword(String password) {
		db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The password column is not null, so the encrypted value is what keeps each row valid.
		values.put(Const.LOGIN_PASSWORD_PSW, des.encrypt(password));
		db.insert(Const.LOGIN_PASSWORD_TABLENAME,
				Const.LOGIN_PASSWORD_ID, values);
		db.close();
	}
	
	/**
	 * 取得欲登录密码列表
	 * @return
	 */
	public ArrayList<String> getLoginPasswordList(){
		ArrayList<String> lists = new ArrayList<String>();
		db = getReadableDatabase();
		Cursor c = db.query(Const.LOGIN_PASSWORD_TABLENAME, null,
				null, null, null, null, null);
		// An empty table yields an empty list, not null, and both branches close the cursor and
		// the database.
		if(c.getCount() == 0){
			c.close();
			db.close();
			return lists;
		}else {
			while (c.moveToNext()) {
				int passwordIndex = c
						.getColumnIndex(Const.LOGIN_PASSWORD_PSW);
				// Rows come back in whatever order SQLite returns them, since the query has no
				// ordering.
				lists.add(des.decrypt(c.getString(passwordIndex)));
			}
			c.close();
			db.close();
			return lists;
		}
	}

	/**
	 * 每个用户一张账户表，表名为账户表前缀连接登录密码
	 * 
	 * @param password
	 */
	public void createTableByAccount(String password) {
		db = getReadableDatabase();
		// With a prefix A and password p, the table is named Ap.
		String tableName = Const.ACCOUNT_TABLENAME + password;
		// Checking first lets repeated calls for the same password skip the create statement.
		boolean isExist = tableIsExist(db, tableName);
		if (!isExist) {
			String sql = "create table " + quoteIdentifier(tableName)
					+ "(id Integer primary key," + "accountName"
					+ " text not null," + "accountUserName"
					+ " text not null," + "accountUserPass"
					+ " text not null," + "accountCategory" + " Ingeter);";
			db.execSQL(sql);
		}
	}

	/**
	 * 将表名作为SQLite标识符引用
	 * 
	 * @param name
	 * @return
	 */
	private static String quoteIdentifier(String name) {
		// Inner quotes are doubled, so a"b becomes "a""b" and the whole name is read as one
		// identifier.
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	/**
	 * 判断表是否存在
	 * 
	 * @param db
	 * @param tabName
	 * @return
	 */
	public boolean tableIsExist(SQLiteDatabase db, String tabName) {
		boolean result = false;
		if (tabName == null) {
			return false;
		}
		try {
			String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";
			// The raw, unquoted name is bound as an argument after trimming, which matches how
			// sqlite_master stores table names.
			Cursor cursor = db.rawQuery(sql, new String[] { tabName.trim() });
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cursor.close();

		} catch (Exception e) {
		}
		// Stays false if the query throws or finds no matching table.
		return result;
	}

	/**
	 * 从数据库得到账户信息列表
	 * 
	 * @return
	 */
	public ArrayList<Account> getAccountListFromDB(int category) {
		ArrayList<Account> lists = new ArrayList<Account>();
		db = getReadableDatabase();
		String whereString = null;
		// A category of zero or below applies no filter. With category 3 the clause compares the
		// category column to 3.
		if(category > 0){
			whereString = Const.CUR_ACCOUNT_TABLE_ACCOUNTCATEGORY
					+ " = " + category;
		}
		// The table name is quoted just as in the insert, delete and update methods.
		Cursor c = db.query(quoteIdentifier(Const.CUR_ACCOUNT_TABLENAME), null,
				whereString, null, null, null, null);
		if(c.getCount() == 0){
			c.close();
			db.close();
			return lists;
		}else {
			System.out.println("counts : " + c.getCount());
			while (c.moveToNext()) {
				Account account = new Account();
				int idIndex = c.getColumnIndex(Const.CUR_ACCOUNT_TABLE_ID);
				account.setId(c.getInt(idIndex));
				int nameIndex = c
						.getColumnIndex(Const.CUR_ACCOUNT_TABLE_ACCOUNTNAME);
				account.setAccountName(c.getString(nameIndex));
				int userNameIndex = c
						.getColumnIndex(Const.CUR_ACCOUNT_TABLE_ACCOUNTUSERNAME);
				account.setAccountUserName(c.getString(userNameIndex));
				int userPassIndex = c
						.getColumnIndex(Const.CUR_ACCOUNT_TABLE_ACCOUNTUSERPASS);
				// Mirrors the encryption in addAccount and updateAccount.
				account.setAccountUserPass(des.decrypt(c
						.getString(userPassIndex)));
				int userCategoryIndex = c
						.getColumnIndex(Const.CUR_ACCOUNT_TABLE_ACCOUNTCATEGORY);
				account.setAccountCategory(c.getInt(userCategoryIndex));
				lists.add(account);
			}
			c.close();
			db.close();
			return lists;
		}
	}

	/**
	 * 插入
	 * 
	 * @param account
	 */
	public void addAccount(Account account) {
		db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(Const.CUR_ACCOUNT_TABLE_ACCOUNTNAME,
				account.getAccountName());
		values.put(Const.CUR_ACCOUNT_TABLE_ACCOUNTUSERNAME,
				account.getAccountUserName());
		values.put(Const.CUR_ACCOUNT_TABLE_ACCOUNTUSERPASS,
				des.encrypt(account.getAccountUserPass()));
		values.put(Const.CUR_ACCOUNT_TABLE_ACCOUNTCATEGORY,
				account.getAccountCategory());
		// The id is left out, so the primary key column is filled in by SQLite.
		db.insert(quoteIdentifier(Const.CUR_ACCOUNT_TABLENAME), Const.CUR_ACCOUNT_TABLE_ID,
				values);
		db.close();
	}

	/**
	 * 删除一个账户信息
	 * 
	 * @param id
	 */
	public void deleteAccount(int id) {
		db = getReadableDatabase();
		String sql = "delete from " + quoteIdentifier(Const.CUR_ACCOUNT_TABLENAME) + " where "
				+ Const.CUR_ACCOUNT_TABLE_ID + " = " + id;
		db.execSQL(sql);
		db.close();
	}

	/**
	 * 修改一个账户信息
	 * 
	 * @param id
	 * @param account
	 */
	public void updateAccount(int id, Account account) {
		db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(Const.CUR_ACCOUNT_TABLE_ACCOUNTNAME,
				account.getAccountName());
		values.put(Const.CUR_ACCOUNT_TABLE_ACCOUNTUSERNAME,
				account.getAccountUserName());
		values.put(Const.CUR_ACCOUNT_TABLE_ACCOUNTUSERPASS,
				des.encrypt(account.getAccountUserPass()));
		values.put(Const.CUR_ACCOUNT_TABLE_ACCOUNTCATEGORY,
				account.getAccountCategory());
		db.update(quoteIdentifier(Const.CUR_ACCOUNT_TABLENAME), values,
				Const.CUR_ACCOUNT_TABLE_ID + "=?", new String[] { "" + id });
		db.close();
	}
}
