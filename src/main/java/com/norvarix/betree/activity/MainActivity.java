/*
 * Routes the app at start-up: it opens the account database, stores the saved login passwords in
 * the shared Const.UserPassList, then forwards to the login screen or the add-password screen.
 * Either path finishes this activity, so Back does not return to it.
 */
package com.norvarix.betree.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.norvarix.data.Const;
import com.norvarix.db.DBHelper;

import java.util.List;

public class MainActivity extends Activity {
	private DBHelper dbHelper=null;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        //init database
        dbHelper=new DBHelper(this, Const.TIGER_ACCOUNT_DB_NAME);
		//get login passwords
        Const.UserPassList=getLoginPassword();
		//login if a password exists, otherwise set a new one
        if(Const.UserPassList!=null){
        	// At least one saved password leads to login; an empty list leads to creating the
        	// first password.
        	if (Const.UserPassList.size()>0) {
        		goLoginActivity();
			}else {
				goAddLoginPasswordActivity();
			}
        }
    }
    
    @Override
	protected void onDestroy() {
		super.onDestroy();
	}
    
    private List<String> getLoginPassword() {
		return dbHelper.getLoginPasswordList();
	}
    
    private void goLoginActivity(){
		Intent intent=new Intent(this,LoginActivity.class);
        this.startActivity(intent);
        this.finish();
	}
	
	private void goAddLoginPasswordActivity(){
		Intent intent=new Intent(this,AddLoginPasswordAcctivity.class);
        // False tells the add screen that no login password exists yet.
        intent.putExtra(AddLoginPasswordAcctivity.HavaLoginPassword, false);
		this.startActivity(intent);
		this.finish();
	}
}
