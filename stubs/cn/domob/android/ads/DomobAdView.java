/*
 * Stand-in for the Domob ad SDK's ad view (an ad service, not rebuilt here).
 * It is a plain grey strip that the screens add to their AdLinearLayout; it
 * loads and shows no ads.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class DomobAdView extends View {

	public DomobAdView(Context context, String publisherId, String size) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
}
