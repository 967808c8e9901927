/*
 * Sets a new login password, where the boolean extra under HavaLoginPassword tells whether one
 * already exists. That flag picks the left title-bar view and the back action: with a password,
 * back reopens LoginActivity; without one, an exit confirmation is shown. A password that reaches
 * Const.PASS_MIN_LEN characters and is not already in Const.UserPassList is stored, gets its own
 * account table, and becomes the current table before CategoryActivity opens. Input that is too
 * short or already used gets an alert, and the screen stays.
 */
package com.norvarix.betree.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

import com.norvarix.data.Const;
import com.norvarix.db.DBHelper;
import com.norvarix.ui.TitleBarActivity;

public class AddLoginPasswordAcctivity extends TitleBarActivity {

	private EditText et_newPassword = null;
	private Button bt_setPassword = null;
	/**
	 * Public so that screens launching this one can put the flag under the same key.
	 */
	public static String HavaLoginPassword = "isHavaLoginPassword";
	private boolean isHaveLoginPassword;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.setloginpassword);
		// A missing extra counts as no password set yet, which selects the logo and exit-dialog
		// path.
		isHaveLoginPassword = getIntent().getBooleanExtra(HavaLoginPassword, false);
		et_newPassword = (EditText) findViewById(R.id.et_newPassword);
		bt_setPassword = (Button) findViewById(R.id.bt_setPassword);
		bt_setPassword.setOnClickListener(setPassListener);
		initTitleBar();

		/** 添加Domob广告 start */
		DomobAdView domobAdView = new DomobAdView(this, Const.Domob_PublishId, "320x50");
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLinearLayout);
		layout.addView(domobAdView);
		/** 添加Domob广告 end */
	}

	private void initTitleBar() {
		if (isHaveLoginPassword) {
			Button leftView = new Button(this);
			leftView.setBackgroundResource(R.drawable.button_back_selector);
			leftView.setText(getString(R.string.back));
			leftView.setTextColor(getResources().getColor(R.color.white));
			setTitleBarLeftView(leftView);
		} else {
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(R.drawable.logo);
			setTitleBarLeftView(imageView);
		}
		TextView title = (TextView) myLayoutInflater.inflate(R.layout.mytitlebar_title, null);
		title.setText(R.string.setloginpassword_title);
		setTitleBarMiddleView(title);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * onKeyDown
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking getRepeatCount()==0 keeps a held back key from acting more than once; other
		// keys are not handed to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (isHaveLoginPassword) {
				goBackToLoginActivity();
			} else {
				showExitDialog();
			}
		}
		return false;
	}

	@Override
	public void onClickTitleBarLeftView() {
		if (isHaveLoginPassword) {
			goBackToLoginActivity();
		} else {
			/* 提示是否确认退出程序 */
			showExitDialog();
		}
	}

	/**
	 * 添加登录密码以及返回
	 */
	private View.OnClickListener setPassListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			String et_input = et_newPassword.getText().toString();
			if (et_input == null || et_input.length() < Const.PASS_MIN_LEN) {
				showAlert(R.string.pass_set_wrong_alert);
			} else {
				// Each password names its own account table, so a password already in the list is
				// refused instead of sharing that table.
				if (!Const.UserPassList.contains(et_input)) {
					DBHelper.instance.insertLoginPassword(et_input);
					// Runs after the password row is inserted and before navigation, so the table
					// exists when CategoryActivity starts.
					DBHelper.instance.createTableByAccount(et_input);
					goCategoryActivity(et_input);
				} else {
					showAlert(R.string.pass_set_already_exist);
				}

			}
		}
	};

	private void goBackToLoginActivity() {
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
		finish();
	}

	private void goCategoryActivity(String password) {
		// Sets the global table name that later account reads and writes use; for example,
		// password abc123 gives ACCOUNT_TABLENAME followed by abc123.
		Const.CUR_ACCOUNT_TABLENAME = Const.ACCOUNT_TABLENAME + password;
		Intent intent = new Intent(this, CategoryActivity.class);
		startActivity(intent);
		// Finishing removes this screen, so back from the category screen does not return here.
		finish();
	}

	/**
	 * 提示是否确认退出程序
	 */
	private void showExitDialog() {
		new AlertDialog.Builder(AddLoginPasswordAcctivity.this).setTitle(R.string.alert_hint)
				.setMessage(R.string.alert_exit_confirm)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Confirming closes this screen; cancelling only dismisses the dialog.
						finish();
					}
				})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();

	}

	private void showAlert(int resId) {
		new AlertDialog.Builder(AddLoginPasswordAcctivity.this).setMessage(resId)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

}
