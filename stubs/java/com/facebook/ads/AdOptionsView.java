// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** An empty view standing where the AdChoices icon would be. */
public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
