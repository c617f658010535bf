/*
 * Chooses the banner SDK by AdConfig.adNetwork and builds a 50-dp banner with that network's unit
 * id from AdConfig. The banner is added to the layout before loading, so it fills in place when
 * the ad arrives.
 */
package app.util;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/**
 * Adds the banner of AdConfig.adNetwork to a layout and loads it.
 */
public class BannerAdLoader {
    public final Activity activity;
    public final RelativeLayout layout;

    public BannerAdLoader(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void load() {
        // The match is exact and case-sensitive. Any value other than the two names adds no view
        // and loads nothing.
        if (AdConfig.adNetwork.equals("facebook")) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, AdConfig.fbBanner,
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            layout.addView(adView);
            adView.loadAd();
        } else if (AdConfig.adNetwork.equals("admob")) {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdConfig.admobBanner);
            layout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
