package com.norvarix.betree.activity;

public final class R {
	public static final class array {
		public static final int SelectAccountCateogry = 0x7f040000;
		public static final int AccountCategory = 0x7f040001;
	}
	public static final class attr {
		public static final int backgroundColor = 0x7f010000;
		public static final int textColor = 0x7f010001;
		public static final int backgroundTransparent = 0x7f010002;
	}
	public static final class color {
		public static final int backgroundcolor = 0x7f050000;
		public static final int textviewfontcolor = 0x7f050002;
		public static final int black = 0x7f050003;
		public static final int white = 0x7f050004;
		public static final int TitleBarBgColor = 0x7f050001;
	}
	public static final class dimen {
		public static final int ExtendLargeFontSize = 0x7f060000;
		public static final int LargeFontSize = 0x7f060001;
		public static final int MiddleFontSize = 0x7f060002;
		public static final int SmallFontSize = 0x7f060003;
		public static final int defauleTitleBarHeight = 0x7f060004;
	}
	public static final class drawable {
		public static final int icon = 0x7f02000d;
		public static final int adicon = 0x7f020000;
		public static final int dot = 0x7f02000c;
		public static final int news_item_normal = 0x7f020012;
		public static final int bt_pressedbg = 0x7f020004;
		public static final int bt_bg = 0x7f020003;
		public static final int listitemselector = 0x7f020010;
		public static final int button_selector = 0x7f02000b;
		public static final int logo = 0x7f020011;
		public static final int bg = 0x7f020001;
		public static final int bg_titlebar = 0x7f020002;
		public static final int button_addaccount_pressed = 0x7f020006;
		public static final int button_addaccount = 0x7f020005;
		public static final int button_addacount_selector = 0x7f020007;
		public static final int l_button = 0x7f02000e;
		public static final int l_button_press = 0x7f02000f;
		public static final int button_back_normal = 0x7f020008;
		public static final int button_back_selected = 0x7f020009;
		public static final int button_back_selector = 0x7f02000a;
	}
	public static final class id {
		public static final int titlebar = 0x7f090000;
		public static final int account_list = 0x7f090001;
		public static final int no_data = 0x7f090002;
		public static final int AdLinearLayout = 0x7f090003;
		public static final int et_accountName = 0x7f090004;
		public static final int et_accountUserName = 0x7f090005;
		public static final int et_accountUserPass = 0x7f090006;
		public static final int spinner_category = 0x7f090007;
		public static final int addAccount = 0x7f090008;
		public static final int bt_network = 0x7f090009;
		public static final int bt_bank = 0x7f09000a;
		public static final int bt_other = 0x7f09000b;
		public static final int bt_about = 0x7f09000c;
		public static final int bt_exit = 0x7f09000d;
		public static final int bt_edit = 0x7f09000e;
		public static final int tv = 0x7f09000f;
		public static final int et_inputPassword = 0x7f090010;
		public static final int bt_login = 0x7f090011;
		public static final int bt_addPassword = 0x7f090012;
		public static final int tv_accountNameTitle = 0x7f090013;
		public static final int tv_accountName = 0x7f090014;
		public static final int tv_accountUserNameTitle = 0x7f090015;
		public static final int tv_accountUserName = 0x7f090016;
		public static final int tv_accountUserPassTitle = 0x7f090017;
		public static final int tv_accountUserPass = 0x7f090018;
		public static final int et_newPassword = 0x7f09001d;
		public static final int bt_setPassword = 0x7f09001e;
		public static final int mytitlebar = 0x7f090019;
		public static final int mytitlebar_leftview = 0x7f09001a;
		public static final int mytitlebar_rightview = 0x7f09001b;
		public static final int mytitle_middleview = 0x7f09001c;
	}
	public static final class layout {
		public static final int accountlist = 0x7f030000;
		public static final int addaccount = 0x7f030001;
		public static final int category = 0x7f030002;
		public static final int editaccount = 0x7f030003;
		public static final int help = 0x7f030004;
		public static final int login = 0x7f030005;
		public static final int main = 0x7f030006;
		public static final int mylistitem = 0x7f030007;
		public static final int mylistitem1 = 0x7f030008;
		public static final int mytitlebar = 0x7f030009;
		public static final int mytitlebar_title = 0x7f03000a;
		public static final int setloginpassword = 0x7f03000b;
	}
	public static final class string {
		public static final int app_name = 0x7f070000;
		public static final int tv_setLoginPass = 0x7f070001;
		public static final int tv_inputLoginPass = 0x7f070002;
		public static final int setloginpassword_title = 0x7f070003;
		public static final int bt_setPass = 0x7f070004;
		public static final int loginActivity_title = 0x7f070005;
		public static final int bt_login = 0x7f070006;
		public static final int bt_newPass = 0x7f070007;
		public static final int pass_set_wrong_alert = 0x7f070008;
		public static final int pass_set_already_exist = 0x7f070009;
		public static final int pass_wrong_alert = 0x7f07000a;
		public static final int ok = 0x7f07000b;
		public static final int cancel = 0x7f07000c;
		public static final int accountlistActivity_title = 0x7f07000d;
		public static final int accountName = 0x7f07000e;
		public static final int accountUserName = 0x7f07000f;
		public static final int accountUserPass = 0x7f070010;
		public static final int no_data = 0x7f070011;
		public static final int addaccount = 0x7f070012;
		public static final int addaccount_accountName = 0x7f070013;
		public static final int addaccount_accountUserName = 0x7f070014;
		public static final int addaccount_accountUserPass = 0x7f070015;
		public static final int addaccount_accountCategory = 0x7f070016;
		public static final int editaccount = 0x7f070017;
		public static final int editstr = 0x7f070018;
		public static final int deletestr = 0x7f070019;
		public static final int acount_info = 0x7f07001a;
		public static final int account_userName = 0x7f07001b;
		public static final int account_userPass = 0x7f07001c;
		public static final int account_category = 0x7f07001d;
		public static final int accountListActivity_PoPMenu_Title = 0x7f07001e;
		public static final int help_title = 0x7f07001f;
		public static final int help = 0x7f070020;
		public static final int alert_hint = 0x7f070021;
		public static final int alert_exit_confirm = 0x7f070022;
		public static final int category_network = 0x7f070023;
		public static final int category_bank = 0x7f070024;
		public static final int category_other = 0x7f070025;
		public static final int about = 0x7f070026;
		public static final int exit = 0x7f070027;
		public static final int exit_land = 0x7f070028;
		public static final int suggestApp = 0x7f070029;
		public static final int moreApp = 0x7f07002a;
		public static final int inputaccounthint = 0x7f07002b;
		public static final int back = 0x7f07002c;
	}
	public static final class style {
		public static final int TextViewFontStyle = 0x7f080000;
		public static final int button_style = 0x7f080001;
		public static final int style_titlebar = 0x7f080002;
	}
	public static final class styleable {
		public static final int[] net_youmi_android_AdView = { 0x7f010000,
				0x7f010001, 0x7f010002};
		public static final int net_youmi_android_AdView_backgroundColor = 0;
		public static final int net_youmi_android_AdView_textColor = 1;
		public static final int net_youmi_android_AdView_backgroundTransparent = 2;
	}
}
