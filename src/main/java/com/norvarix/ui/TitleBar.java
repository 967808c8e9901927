/*
 * Inflates a title-bar layout holding left, middle and right FrameLayout slots, and lets callers
 * put one view into each slot. The bar registers itself as the click listener of each placed view.
 * On a click, onClick reads the view's Integer tag to find its slot, then checks that slot
 * container's Boolean tag as an enabled flag before forwarding to the registered
 * TitleBarOnClickListener. Callers must tag each view with TAG_LEFT, TAG_MIDDLE or TAG_RIGHT
 * before placing it, as TitleBarActivity does.
 */
package com.norvarix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norvarix.betree.activity.R;

/**
 * 自定义标题栏
 * 
 */
public final class TitleBar extends FrameLayout implements View.OnClickListener {
	/**
	 * onClick switches on these values, read from the clicked view's tag.
	 */
	public final static int TAG_LEFT = 1;
	public final static int TAG_MIDDLE = 2;
	public final static int TAG_RIGHT = 3;
	/**
	 * Must be set before an enabled slot is clicked, because onClick calls it directly.
	 */
	private TitleBarOnClickListener titleBarOnClickListener = null;

	private FrameLayout titleBarLeftView;
	private FrameLayout titleBarRightView;
	private FrameLayout titleBarMiddleView;

	public TitleBar(Context context) {
		super(context);
		initTitleBar();
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTitleBar();
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTitleBar();
	}

	/**
	 * All three constructors call this; inflating into this makes the slot ids findable among its
	 * children.
	 */
	private void initTitleBar() {

		LayoutInflater.from(getContext()).inflate(R.layout.mytitlebar, this);

		titleBarLeftView = (FrameLayout) findViewById(R.id.mytitlebar_leftview);
		titleBarRightView = (FrameLayout) findViewById(R.id.mytitlebar_rightview);
		titleBarMiddleView = (FrameLayout) findViewById(R.id.mytitle_middleview);

	}

	/****************************** 标题栏点击事件 ******************************/

	/**
	 * 为自定义标题栏各个部分设置监听器
	 * 
	 * @param titleBarOnClickListener
	 */
	public void setTitleBarOnClickListener(
			TitleBarOnClickListener titleBarOnClickListener) {
		this.titleBarOnClickListener = titleBarOnClickListener;
	}

	/**
	 * 标题栏点击监听器
	 */
	public interface TitleBarOnClickListener {
		/**
		 * 标题栏左边按钮的点击事件
		 */
		void onClickTitleBarLeftView();

		/**
		 * 标题栏右边按钮的点击事件
		 */
		void onClickTitleBarRightView();

		/**
		 * 标题栏中间部分的点击事件
		 */
		void onClickTitleBarMiddleView();

	}

	/****************************** 标题栏左边 ******************************/

	/**
	 * 设置自定义标题栏的左边按钮
	 * 
	 * @param leftView
	 */
	public void setTitleBarLeftView(View leftView) {
		// A null view is ignored and the current child is kept; otherwise any previous child is
		// removed, so each slot holds at most one view.
		if (leftView != null) {
			titleBarLeftView.removeAllViews();
			leftView.setLayoutParams(new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			leftView.setOnClickListener(this);
			titleBarLeftView.addView(leftView);
			// Marks the slot's clicks as enabled; placing a new view re-enables a slot that
			// setTitleBarClickTag had disabled.
			titleBarLeftView.setTag(true);
		}
	}

	/****************************** 标题栏右边 ******************************/

	/**
	 * 设置自定义标题栏的右边按钮
	 * 
	 * @param rightView
	 *            要设置的按钮
	 */
	public void setTitleBarRightView(View rightView) {
		if (rightView != null) {
			titleBarRightView.removeAllViews();
			rightView.setLayoutParams(new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			rightView.setOnClickListener(this);
			titleBarRightView.addView(rightView);
			titleBarRightView.setTag(true);
		}
	}

	/****************************** 标题栏中间 ******************************/

	/**
	 * 设置自定义标题栏的中间部分内容
	 * 
	 * @param middleView
	 */
	public void setTitleBarMiddleView(View middleView) {
		if (middleView != null) {
			titleBarMiddleView.removeAllViews();
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// Only the middle view is centred; the side views keep the default FrameLayout
			// gravity.
			lp.gravity = Gravity.CENTER;
			middleView.setLayoutParams(lp);
			middleView.setOnClickListener(this);
			titleBarMiddleView.addView(middleView);
			titleBarMiddleView.setTag(true);
		}
	}

	/**
	 * 设置自定义标题栏 点击事件是否有效
	 * 
	 * @param tag
	 * @param b
	 */
	public void setTitleBarClickTag(int tag, boolean b) {
		// Values other than the three TAG constants are ignored.
		if (tag == TAG_LEFT) {
			titleBarLeftView.setTag(b);
		} else if (tag == TAG_MIDDLE) {
			titleBarMiddleView.setTag(b);
		} else if (tag == TAG_RIGHT) {
			titleBarRightView.setTag(b);
		}
	}

	@Override
	public void onClick(final View v) {

		// The clicked view's tag must be an Integer, which TitleBarActivity sets before placing
		// the view.
		switch ((Integer) v.getTag()) {

		// The container's Boolean tag is true once a view is placed and can be toggled by
		// setTitleBarClickTag.
		case TAG_LEFT:
			// 标题栏左边”按钮”单击事件

			if ((Boolean) titleBarLeftView.getTag()) {
				titleBarOnClickListener.onClickTitleBarLeftView();

			}

			break;

		case TAG_MIDDLE:

			// 标题栏中间部分点击事件
			if ((Boolean) titleBarMiddleView.getTag()) {
				titleBarOnClickListener.onClickTitleBarMiddleView();
			}

			break;

		case TAG_RIGHT:

			// 标题栏右边”按钮”单击事件
			if ((Boolean) titleBarRightView.getTag()) {
				titleBarOnClickListener.onClickTitleBarRightView();
			}

			break;

		// Any other tag value is ignored.
		default:

			break;
		}
	}

}
