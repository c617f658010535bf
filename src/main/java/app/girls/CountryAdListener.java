/*
 * Handles the native ad load callbacks for CountryListActivity. If the load fails, it logs the
 * error and calls the activity's loadAdMobNativeAd() as a fallback. If the load succeeds, it takes
 * the NativeAd held by the activity and inflates native_ad_layout into native_ad_container. It
 * then fills in the text fields and registers the view so the SDK can track clicks and
 * impressions. It stores nativeAdLayout and nativeAdView back on the activity, and the rest of
 * onAdLoaded reads them from there. The remaining callbacks only log.
 */
package app.girls;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.KP97.GBWhats.Girls.CountryListActivity;
import com.KP97.GBWhats.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class CountryAdListener implements NativeAdListener {
    /**
     * This activity is shared state: it provides the log tag and the ad to render, and it receives
     * the inflated layout views.
     */
    public final CountryListActivity activity;

    public CountryAdListener(CountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e(this.activity.tag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e(this.activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
        // A failed load hands over to the activity's second loader, so the ad slot is not simply
        // left empty.
        this.activity.loadAdMobNativeAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d(this.activity.tag, "Native ad is loaded and ready to be displayed!");
        // The code renders activity.nativeAd, not the ad argument, so that field must be non-null
        // here. unregisterView() drops any earlier binding before the ad is bound again below.
        NativeAd nativeAd = activity.nativeAd;
        nativeAd.unregisterView();

        // Inflate the ad layout into the container
        activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With attachToRoot set to false, inflate returns the LinearLayout itself, which is then
        // added by hand. Each onAdLoaded call adds another child to the container.
        activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.nativeAdView);

        // Looked up through the activity after nativeAdView is attached, so a container inside
        // native_ad_layout is already reachable.
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdLayout);
        // This clears any AdOptionsView left from an earlier load before the new one is inserted
        // at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = (AdIconView) activity.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) activity.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);
        ((FrameLayout) activity.nativeAdView.findViewById(R.id.frm_media)).setOnClickListener(new CountryFrameClickListener(activity));

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, unlike GONE, keeps the button's space in the layout when the ad has no call
        // to action. The text is still set in either case.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the ad to nativeAdView with its media and icon. clickableViews limits which views
        // open the ad.
        nativeAd.registerViewForInteraction(activity.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d(this.activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(this.activity.tag, "Native ad impression logged!");
    }

}
