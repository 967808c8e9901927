/*
 * Builds the menu screen that follows login. It lays out the category view, puts the logo and app
 * name in the title bar, sends all five buttons to one click handler, and adds an ad view to the
 * AdLinearLayout place. onClick turns each of the three category buttons into a list screen that
 * carries that category number as an extra. The about button opens help, and exit closes this
 * screen.
 */
package com.norvarix.betree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

import com.norvarix.data.Const;
import com.norvarix.ui.TitleBarActivity;

/**
 * Category screen: the account lists of websites, banks and others, help, and exit.
 */
public class CategoryActivity extends TitleBarActivity implements View.OnClickListener {

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.category);
		initTitleBar();
		findViewById(R.id.bt_network).setOnClickListener(this);
		findViewById(R.id.bt_bank).setOnClickListener(this);
		findViewById(R.id.bt_other).setOnClickListener(this);
		findViewById(R.id.bt_about).setOnClickListener(this);
		findViewById(R.id.bt_exit).setOnClickListener(this);

		/** 添加Domob广告 start */
		DomobAdView domobAdView = new DomobAdView(this, Const.Domob_PublishId, "320x50");
		// AppTestBase expects child 0 of this layout to be the ad view, so the ad must stay the
		// first view added here.
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLinearLayout);
		layout.addView(domobAdView);
		/** 添加Domob广告 end */
	}

	private void initTitleBar() {
		ImageView leftView = new ImageView(this);
		leftView.setImageResource(R.drawable.logo);
		setTitleBarLeftView(leftView);
		// Inflated with no parent; the title bar setter then places the view.
		TextView title = (TextView) myLayoutInflater.inflate(R.layout.mytitlebar_title, null);
		title.setText(R.string.app_name);
		setTitleBarMiddleView(title);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_network:
			goAccountListActivity(Const.CATEGORY_NETWORK);
			break;
		case R.id.bt_bank:
			goAccountListActivity(Const.CATEGORY_BANK);
			break;
		case R.id.bt_other:
			goAccountListActivity(Const.CATEGORY_OTHER);
			break;
		case R.id.bt_about:
			startActivity(new Intent(this, HelpActivity.class));
			break;
		case R.id.bt_exit:
			// Only this screen ends; CategoryHelpTest checks isFinishing right after the click.
			finish();
			break;
		default:
			break;
		}
	}

	private void goAccountListActivity(int category) {
		Intent intent = new Intent(this, AccountListActivity.class);
		// The list screen has to read this exact key; with any other key it gets no category.
		intent.putExtra("catetory", category);
		startActivity(intent);
	}
}
