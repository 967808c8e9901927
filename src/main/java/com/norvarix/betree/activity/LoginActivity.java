/*
 * Runs the password login screen: it shows a title bar, an ad banner and an update check, then
 * waits for input. Login compares the typed text with the passwords held in Const.UserPassList
 * and, on a match, sets the static account table name in Const from that password before opening
 * the category screen. The add-password button and a confirmed exit both leave this screen by
 * finishing it. The back key is routed through a confirmation dialog.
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
import cn.domob.android.ads.DomobUpdater;

import com.norvarix.data.Const;
import com.norvarix.ui.TitleBarActivity;

public class LoginActivity  extends TitleBarActivity{
	private EditText et_inputPass=null;
	private Button bt_login=null;
	private Button bt_addPass=null;
	
	@Override
	protected void initActivity(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call, or every lookup below returns null.
		setContentView(R.layout.login);
        initTitleBar();
        et_inputPass=(EditText) findViewById(R.id.et_inputPassword);

        bt_login=(Button) findViewById(R.id.bt_login);
        bt_login.setOnClickListener(loginListener);
        bt_addPass=(Button) findViewById(R.id.bt_addPassword);
        bt_addPass.setOnClickListener(newPassListener);
		
		// The banner is built in code and appended to the AdLinearLayout container at the size
		// given by the "320x50" string.
		DomobAdView domobAdView = new DomobAdView(this, Const.Domob_PublishId, "320x50");
    	LinearLayout layout = (LinearLayout) findViewById(R.id.AdLinearLayout);
    	layout.addView(domobAdView);
		DomobUpdater.checkUpdate(this, Const.Domob_PublishId);
	}
	
	private void initTitleBar(){
		//titlebar left view
		ImageView leftView=new ImageView(this);
		leftView.setImageResource(R.drawable.logo);
		setTitleBarLeftView(leftView);
		//titlebar middle view
		TextView middleView=(TextView) myLayoutInflater.inflate(R.layout.mytitlebar_title, null);
		middleView.setText(R.string.loginActivity_title);
		setTitleBarMiddleView(middleView);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of zero means only the first press of a held back key opens the dialog,
		// not each auto-repeat.
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
    		showExitDialog();
    	}
		// super.onKeyDown is never called, so no key gets the activity's default handling here,
		// and back closes the screen only through the dialog's OK button.
		return false;
	}

	private void showExitDialog(){
		new AlertDialog.Builder(this)
		.setTitle(R.string.alert_hint)
		.setMessage(R.string.alert_exit_confirm)
		.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				LoginActivity.this.finish();
			}
		})
		.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).show();
	}
	
	/**
	 * Field initialisers run at construction, before initActivity, so this listener already exists
	 * when it is attached to the button.
	 */
	private View.OnClickListener loginListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String et_input=et_inputPass.getText().toString();
			// Empty input is rejected before the list lookup. Only an exact match is accepted.
			if (et_input==null||et_input.equals("")||!isPassowrdExist(et_input)) {
				//show error message
				showAlert(R.string.pass_wrong_alert);
			}else {
        		goCategoryActivity(et_input);
			}
		}
	};
	
	private View.OnClickListener newPassListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			goAddLoginPasswordActivity();
		}
	};
	
	/**
	 * Reads Const.UserPassList, which MainActivity fills before this screen starts. The comparison
	 * is exact, case included.
	 */
	private boolean isPassowrdExist(String psw){
		// Linear scan that stops at the first match; an empty list means every input fails.
		for (int i = 0; i < Const.UserPassList.size(); i++) {
			String tempStr=Const.UserPassList.get(i);
			if (psw.equals(tempStr)) {
				return true;
			}
		}
		return false;
	}
	
	private void goAddLoginPasswordActivity(){
		Intent intent=new Intent(this,AddLoginPasswordAcctivity.class);
		// Tells the next screen, through this true flag, that a login password already exists.
		intent.putExtra(AddLoginPasswordAcctivity.HavaLoginPassword, true);
		this.startActivity(intent);
		// Finishing removes this screen from the back stack, so back from the next screen does not
		// return here.
		this.finish();
	}
	
	private void goCategoryActivity(String password){
		// The table name is the fixed prefix with the password appended, so prefix "T_" and
		// password "abc" give "T_abc". Because the field is static, it stays set for the rest of
		// the process.
		Const.CUR_ACCOUNT_TABLENAME=Const.ACCOUNT_TABLENAME+password;
		Intent intent=new Intent(this,CategoryActivity.class);
        this.startActivity(intent);
        this.finish();
	}
	
	private void showAlert(int resId){
		new AlertDialog.Builder(LoginActivity.this)
		.setMessage(resId)
		.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		})
		.show();
	}

}
