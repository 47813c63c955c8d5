/* Stand-in for the ad network's view: an empty frame with the given id and width cap; no ad is
   fetched or shown. */
package com.kyview;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdViewLayout extends FrameLayout {
	public final String adId;
	int maxWidth;

	public AdViewLayout(Activity activity, String adId) {
		super(activity);
		this.adId = adId;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}
}
