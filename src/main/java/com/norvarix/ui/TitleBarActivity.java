/*
 * Base activity that makes its window title-less and hosts a TitleBar whose clicks come back to
 * this activity. The final onCreate prepares the ID, inflater and handler, then runs the
 * subclass's initActivity before the superclass onCreate. The title bar is looked up lazily by
 * R.id.titlebar on the first set*View call, so the content view must already be set. Each placed
 * view is tagged with its position constant so TitleBar.onClick can route the click.
 */
package com.norvarix.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.norvarix.betree.activity.R;

/**
 * 所有需要标题栏的Activity必须继承自本类,而且必须布局中id为titlebar的布局必须为{@link TitleBar}
 * 
 */
public abstract class TitleBarActivity extends Activity implements TitleBar.TitleBarOnClickListener {
	/** 此Activity的ID,取自hashCode() */
	protected String myAcitivityID = "";
	/** 用于本类中非UI线程间消息的传递 */
	protected Handler myHandler;
	/** 用于由layout布局文件构造出具体视图 */
	protected LayoutInflater myLayoutInflater;
	/** 标题栏布局 */
	protected TitleBar myTitleBar;

	/**
	 * 子类在此初始化界面，由onCreate()在super.onCreate()之前调用.
	 */
	protected abstract void initActivity(Bundle savedInstanceState);

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		// Must come before the content view is set, which is why it precedes initActivity.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		myAcitivityID = String.valueOf(hashCode());
		myLayoutInflater = LayoutInflater.from(this);
		myHandler = new Handler();
		initActivity(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the search key so the default handling does not run.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void initTitleBar() {
		// The lookup only succeeds after the subclass has set a content view containing a TitleBar
		// with this id.
		myTitleBar = (TitleBar) findViewById(R.id.titlebar);
		myTitleBar.setTitleBarOnClickListener(this);
	}

	/** 标题栏左边按钮Tag为1,右边按钮Tag为3,中间按钮Tag为2 */
	public void setTitleBarLeftView(View view) {
		if (myTitleBar == null) {
			initTitleBar();
		}
		if (view != null) {
			// This tag is the value TitleBar.onClick switches on to choose the left callback.
			view.setTag(Integer.valueOf(TitleBar.TAG_LEFT));
			myTitleBar.setTitleBarLeftView(view);
		}
	}

	/** 标题栏左边按钮Tag为1,右边按钮Tag为3,中间按钮Tag为2 */
	public void setTitleBarRightView(View view) {
		if (myTitleBar == null) {
			initTitleBar();
		}
		if (view != null) {
			view.setTag(Integer.valueOf(TitleBar.TAG_RIGHT));
			myTitleBar.setTitleBarRightView(view);
		}
	}

	/** 标题栏左边按钮Tag为1,右边按钮Tag为3,中间按钮Tag为2 */
	public void setTitleBarMiddleView(View view) {
		if (myTitleBar == null) {
			initTitleBar();
		}
		if (view != null) {
			view.setTag(Integer.valueOf(TitleBar.TAG_MIDDLE));
			myTitleBar.setTitleBarMiddleView(view);
		}
	}
	
	/**
	 * Default callbacks do nothing; subclasses override only the ones they need.
	 */
	@Override
	public void onClickTitleBarLeftView() {
	}

	@Override
	public void onClickTitleBarMiddleView() {
	}

	@Override
	public void onClickTitleBarRightView() {
	}

}
