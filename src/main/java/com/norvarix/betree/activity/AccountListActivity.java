/*
 * Lists the accounts of one category read from DBHelper, with a title bar whose left button closes
 * the screen and whose right image opens the add screen. The category comes from the launching
 * intent and sits in a static field that the title switch, the adapter's reload and the add intent
 * all read. onResume reloads the list, so additions and edits made in the other screens show on
 * return. Tapping a row opens a two-item dialog: the first item opens the edit screen with that
 * account's fields, and the second deletes it and reloads.
 */
package com.norvarix.betree.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;

import com.norvarix.bean.Account;
import com.norvarix.data.Const;
import com.norvarix.db.DBHelper;
import com.norvarix.ui.TitleBarActivity;

import java.util.ArrayList;

public class AccountListActivity extends TitleBarActivity {

	/**
	 * Static, so one value is shared by every instance of this screen; each initActivity
	 * overwrites it from the intent.
	 */
	private static int CATEGORY = 0;

	private ListView listView = null;
	private MyAdapter adapter = null;
	/**
	 * Stays null until adapter.init runs in onResume; getCount guards against null, but getItem,
	 * getView and the row actions assume the list is loaded.
	 */
	private ArrayList<Account> lists = null;
	TextView noDataTextView = null;

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.accountlist);
		// The extra key "catetory" must match the key the launching screen uses; a missing extra
		// gives 0.
		CATEGORY = getIntent().getIntExtra("catetory", 0);
		initTitleBar();
		listView = (ListView) findViewById(R.id.account_list);
		adapter = new MyAdapter(this);//初始化Adapter
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		listView.setItemsCanFocus(true);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		noDataTextView = (TextView) findViewById(R.id.no_data);
		
		/** 添加Domob广告 start */
		DomobAdView domobAdView = new DomobAdView(this, Const.Domob_PublishId, "320x50");
		// The 320x50 banner is added to the AdLinearLayout container from the layout, after the
		// list is set up.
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

		ImageView addImage = new ImageView(this);
		addImage.setImageResource(R.drawable.button_addacount_selector);
		setTitleBarRightView(addImage);

		TextView title = (TextView) myLayoutInflater.inflate(R.layout.mytitlebar_title, null);
		// A category that matches no case leaves the title with the inflated layout's own text.
		switch (CATEGORY) {
		case Const.CATEGORY_NETWORK:
			title.setText(R.string.category_network);
			break;
		case Const.CATEGORY_BANK:
			title.setText(R.string.category_bank);
			break;
		case Const.CATEGORY_OTHER:
			title.setText(R.string.category_other);
			break;
		default:
			;
		}
		setTitleBarMiddleView(title);
	}

	@Override
	public void onClickTitleBarLeftView() {
		finish();
	}

	@Override
	public void onClickTitleBarRightView() {
		goAddAccountView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Reloading here, before the list is drawn again, picks up rows that AddAccountActivity or
		// EditAccountActivity wrote; init also switches the no-data text on or off.
		adapter.init();
		adapter.notifyDataSetChanged();
		super.onResume();
	}

	/**
	 * 进入编辑帐号页面
	 * 
	 * @param position
	 *            选中的Item的位置
	 */
	private void goEditAccountView(int position) {
		Intent intent = new Intent(this, EditAccountActivity.class);
		// The position indexes lists as loaded by the last init, so any change to lists must be
		// followed by notifyDataSetChanged to keep rows and entries in step.
		Account a = lists.get(position);
		// These extra keys must match the keys EditAccountActivity reads; the category is sent as
		// the stored number, not a spinner index.
		intent.putExtra("id", a.getId());
		intent.putExtra("accountName", a.getAccountName());
		intent.putExtra("accountUserName", a.getAccountUserName());
		intent.putExtra("accountUserPass", a.getAccountUserPass());
		intent.putExtra("accountCategory", a.getAccountCategory());
		startActivity(intent);
	}

	private void doDeleteAccount(int position) {
		Account a = lists.get(position);
		// Deletes by the account's database id, then reloads the whole list instead of removing
		// one entry.
		DBHelper.instance.deleteAccount(a.getId());
		adapter.init();
		adapter.notifyDataSetChanged();
	}

	private void goAddAccountView() {
		Intent intent = new Intent(this, AddAccountActivity.class);
		// The add screen subtracts 1 from this value to pick its spinner entry.
		intent.putExtra("defaultcategory", CATEGORY);
		startActivity(intent);
	}

	/**
	 * Caches a row's three TextViews in the row's tag so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView accountName;
		TextView accountUserName;
		TextView accountUserPass;
	}

	public class MyAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
		private LayoutInflater lInflater = null;

		public MyAdapter(Context c) {
			lInflater = LayoutInflater.from(c);
		}

		public void init() {
			// Replaces the list with a fresh database read for the current category; an empty
			// result shows the no-data text.
			lists = DBHelper.instance.getAccountListFromDB(CATEGORY);
			if (lists.size() <= 0) {
				noDataTextView.setVisibility(View.VISIBLE);
			} else {
				noDataTextView.setVisibility(View.GONE);
			}
		}

		@Override
		public int getCount() {
			if (lists == null || lists.size() == 0) {
				return 0;
			} else {
				return lists.size();
			}
		}

		@Override
		public Object getItem(int position) {
			return lists.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Returns the row position, not the account's database id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row is inflated only when the list has no recycled view to hand back.
			if (convertView == null) {
				convertView = lInflater.inflate(R.layout.mylistitem1, null);
				holder = new ViewHolder();
				/* 得到各个控件的对象 */
				holder.accountName = (TextView) convertView.findViewById(R.id.tv_accountName);
				holder.accountUserName = (TextView) convertView.findViewById(R.id.tv_accountUserName);
				holder.accountUserPass = (TextView) convertView.findViewById(R.id.tv_accountUserPass);
				convertView.setTag(holder); // 绑定ViewHolder对象
			} else {
				holder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
			}

			/* 设置TextView显示的内容 */
			Account a = lists.get(position);
			holder.accountName.setText(a.getAccountName());
			holder.accountUserName.setText(a.getAccountUserName());
			holder.accountUserPass.setText(a.getAccountUserPass());

			return convertView;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			AlertDialog.Builder builder = new AlertDialog.Builder(AccountListActivity.this);
			builder.setTitle(R.string.accountListActivity_PoPMenu_Title);
			final String[] items = { getString(R.string.editstr), getString(R.string.deletestr) };
			builder.setItems(items, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int item) {
					// Item 0 is the first entry of items (edit); any other index deletes, so the
					// order of items decides the action.
					if (item == 0) {
						goEditAccountView(position);
					} else {
						doDeleteAccount(position);
					}
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		}

	}

}
