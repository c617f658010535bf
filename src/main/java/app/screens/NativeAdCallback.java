/*
 * Listens for the call-now screen's Facebook Audience Network native ad. When it loads, the
 * callback inflates native_ad_layout into native_ad_container, puts an AdChoices view in its slot,
 * fills title, body, social context, sponsored label and call-to-action from the ad, and registers
 * the view for clicks. A load error falls back to the activity's AdMob native ad; the other
 * callbacks only log. The ad read throughout is activity.nativeAd, not the callback's argument, so
 * that field must hold the ad being loaded.
 */
package app.screens;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.KP97.GBWhats.Activity.GB_Call_Now_Activity;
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
import java.util.List;

public class NativeAdCallback implements NativeAdListener {
    public final GB_Call_Now_Activity activity;

    public NativeAdCallback(GB_Call_Now_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(this.activity.tag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(this.activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
        activity.loadAdMobNativeAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");
        // Drops any earlier view registration of this ad before it is registered again below.
        activity.nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, activity.nativeAdLayout, false);
        // Inflating without attaching gives the view the container's layout params; attaching
        // happens here, once.
        activity.nativeAdLayout.addView(activity.nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Clearing first keeps a reload from stacking a second AdChoices view.
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = activity.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);
        FrameLayout frm_media = activity.nativeAdView.findViewById(R.id.frm_media);
        // The media frame's click listener does nothing.
        frm_media.setOnClickListener(new CallNowClickListener(activity));
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the listed title and button trigger the ad's click; the media and icon views are
        // handed over for the SDK to fill.
        activity.nativeAd.registerViewForInteraction(activity.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Native ad impression logged!");
    }

}
