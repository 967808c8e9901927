/*
 * Stand-in for the Domob ad SDK's update check (an ad service, not rebuilt
 * here). It checks nothing and returns at once.
 */
package cn.domob.android.ads;

import android.content.Context;

public class DomobUpdater {

	public static void checkUpdate(Context context, String publisherId) {
	}
}
