/*
 * A form that creates one account from a name, a user name, a password and a category chosen in a
 * spinner filled from R.array.AccountCategory. Stored category numbers are one higher than spinner
 * positions: the incoming "defaultcategory" is lowered by 1 to pick the entry, and the selection
 * is raised by 1 when saving. The add button saves through DBHelper and closes the screen only
 * when both name and user name are non-empty; otherwise a long toast is shown and the form stays
 * open.
 */
package com.norvarix.betree.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.domob.android.ads.DomobAdView;

import com.norvarix.bean.Account;
import com.norvarix.data.Const;
import com.norvarix.db.DBHelper;
import com.norvarix.ui.TitleBarActivity;

public class AddAccountActivity extends TitleBarActivity {

	private EditText et_AccountName = null;
	private EditText et_AccountUserName = null;
	private EditText et_AccountUserPass = null;
	private Spinner spinner_catetory = null;
	private Button bt_AddAccount = null;
	
	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.addaccount);
		initTitleBar();
		et_AccountName = (EditText)findViewById(R.id.et_accountName);
		et_AccountUserName = (EditText)findViewById(R.id.et_accountUserName);
		et_AccountUserPass = (EditText)findViewById(R.id.et_accountUserPass);
		spinner_catetory = (Spinner)findViewById(R.id.spinner_category);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.AccountCategory, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_catetory.setAdapter(adapter);
		int defaultCategory = getIntent().getIntExtra("defaultcategory", 0);
		// Converts the stored category to a zero-based position: for example, defaultcategory 2
		// selects the second entry, index 1.
		spinner_catetory.setSelection(defaultCategory - 1);
		
		bt_AddAccount = (Button)findViewById(R.id.addAccount);
		bt_AddAccount.setOnClickListener(addAccountListener);
		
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
		title.setText(R.string.addaccount);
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
	
	private View.OnClickListener addAccountListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String accountName = et_AccountName.getText().toString();
			String accountUserName = et_AccountUserName.getText().toString();
			String accountUserPass = et_AccountUserPass.getText().toString();
			// For an ArrayAdapter the item id is the position, so the first entry (index 0) is
			// saved as category 1.
			int accountCategory = (int)spinner_catetory.getSelectedItemId() + 1;
			// Only the name and the user name are required; an empty password is still saved.
			if (accountName != null && !"".equals(accountName)
					&& accountUserName != null && !"".equals(accountUserName)) {
				Account account = new Account();
				account.setAccountName(accountName);
				account.setAccountUserName(accountUserName);
				account.setAccountUserPass(accountUserPass);
				account.setAccountCategory(accountCategory);
				DBHelper.instance.addAccount(account);
				// Closing returns to the list screen, whose onResume reloads the list and shows
				// the new account.
				finish();
			} else {
				/** 弹出系统Toast提示用户输入错误 */
				Toast.makeText(AddAccountActivity.this, R.string.inputaccounthint, Toast.LENGTH_LONG).show();
			}
		}
	};

}
