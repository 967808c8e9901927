/*
 * Edits one account whose database id and current fields arrive as intent extras from the list
 * screen. The fields and category spinner are prefilled, and the original values are kept for
 * comparison. On a tap, the form is compared with the originals: any difference writes through
 * DBHelper.updateAccount and closes the screen, while no difference leaves the screen open and
 * writes nothing.
 */
package com.norvarix.betree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

import com.norvarix.bean.Account;
import com.norvarix.data.Const;
import com.norvarix.db.DBHelper;
import com.norvarix.ui.TitleBarActivity;

public class EditAccountActivity extends TitleBarActivity {

	private EditText et_AName = null;
	private EditText et_AUserName = null;
	private EditText et_AUserPass = null;
	private Spinner spinner_category = null;
	private Button bt_edit = null;

	/**
	 * Set to -1 when the intent carries no id extra.
	 */
	private int accountId;

	private String originalAccountName = "";
	private String originalAccountUserName = "";
	private String originalAccountUserPass = "";
	private int originalAccountCategory;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.editaccount);
		initTitleBar();
		Intent intent = getIntent();
		accountId = intent.getIntExtra("id", -1);
		// getStringExtra gives null for a missing key; aName.equals(null) is then false, so the
		// save test counts that field as changed.
		originalAccountName = intent.getStringExtra("accountName");
		originalAccountUserName = intent.getStringExtra("accountUserName");
		originalAccountUserPass = intent.getStringExtra("accountUserPass");

		et_AName = (EditText) findViewById(R.id.et_accountName);
		et_AName.setText(originalAccountName);
		et_AUserName = (EditText) findViewById(R.id.et_accountUserName);
		et_AUserName.setText(originalAccountUserName);
		et_AUserPass = (EditText) findViewById(R.id.et_accountUserPass);
		et_AUserPass.setText(originalAccountUserPass);
		spinner_category = (Spinner) findViewById(R.id.spinner_category);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.AccountCategory,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_category.setAdapter(adapter);
		// Defaults to 1, which selects the first spinner entry (index 0), using the same
		// one-higher numbering as the add screen.
		originalAccountCategory = intent.getIntExtra("accountCategory", 1);
		spinner_category.setSelection(originalAccountCategory - 1);

		bt_edit = (Button) findViewById(R.id.bt_edit);
		bt_edit.setOnClickListener(editListener);
		
		/** 添加Domob广告 start */
		DomobAdView domobAdView = new DomobAdView(this, Const.Domob_PublishId, "320x50");
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLinearLayout);
		layout.addView(domobAdView);
		/** 添加Domob广告 end */
	}

	private void initTitleBar() {
		Button leftView = new Button(this);
		leftView.setBackgroundResource(R.drawable.button_back_selector);
		leftView.setText(getString(R.string.back));
		leftView.setTextColor(getResources().getColor(R.color.white));
		setTitleBarLeftView(leftView);

		TextView title = (TextView) myLayoutInflater.inflate(R.layout.mytitlebar_title, null);
		title.setText(R.string.editaccount);
		setTitleBarMiddleView(title);
	}

	@Override
	public void onClickTitleBarLeftView() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private View.OnClickListener editListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			String aName = et_AName.getText().toString();
			String aUserName = et_AUserName.getText().toString();
			String aUserPass = et_AUserPass.getText().toString();
			int aCategory = (int) spinner_category.getSelectedItemId() + 1;
			// For example, changing only the password makes the third test true, so the whole
			// account is rewritten with all four current values.
			if (!aName.equals(originalAccountName) || !aUserName.equals(originalAccountUserName)
					|| !aUserPass.equals(originalAccountUserPass) || aCategory != originalAccountCategory) {//如果用户没有修改任何信息，则不执行任何操作
				Account a = new Account();
				a.setAccountName(aName);
				a.setAccountUserName(aUserName);
				a.setAccountUserPass(aUserPass);
				a.setAccountCategory(aCategory);
				// Updates the row chosen by accountId.
				DBHelper.instance.updateAccount(accountId, a);
				finish();
			}
		}
	};
}
