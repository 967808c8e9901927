/*
 * Shows the help layout under a title bar with a back button, plus an ad banner; the back button
 * only closes the screen.
 */
package com.norvarix.betree.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

import com.norvarix.data.Const;
import com.norvarix.ui.TitleBarActivity;

public class HelpActivity extends TitleBarActivity {

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.help);
		initTitleBar();

		/** 添加Domob广告 start */
		DomobAdView domobAdView = new DomobAdView(this, Const.Domob_PublishId, "320x50");
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLinearLayout);
		layout.addView(domobAdView);
		/** 添加Domob广告 end */
	}

	/**
	 * Same back-button and title pattern as the other screens; only the title string differs.
	 */
	private void initTitleBar() {
		Button leftView = new Button(this);
		leftView.setBackgroundResource(R.drawable.button_back_selector);
		leftView.setText(getString(R.string.back));
		leftView.setTextColor(getResources().getColor(R.color.white));
		setTitleBarLeftView(leftView);

		TextView title = (TextView) myLayoutInflater.inflate(R.layout.mytitlebar_title, null);
		title.setText(R.string.help_title);
		setTitleBarMiddleView(title);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClickTitleBarLeftView() {
		finish();
	}
}
