/*
 * Handles native ad callbacks for Start_Activity and builds the ad's view on that screen. A load
 * error is logged and handed to loadAdMobNativeAd, while clicks, impressions and finished media
 * downloads are only logged under activity.tag. onAdLoaded works from activity.facebookNativeAd
 * rather than its ad argument. It inflates native_ad_layout into native_ad_container, fills the
 * text fields, and registers the view so taps reach the ad. The activity's nativeAdLayout and
 * nativeAdView fields are reassigned on every load.
 */
package app.screens;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.KP97.GBWhats.Activity.Start_Activity;
import com.KP97.GBWhats.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class StartNativeAdListener implements NativeAdListener {
    /**
     * Host screen; facebookNativeAd must be non-null by the time a load completes, because
     * onAdLoaded first calls unregisterView on it.
     */
    public final Start_Activity activity;

    public StartNativeAdListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Every load error falls through to loadAdMobNativeAd, so this listener shows nothing
        // itself in that case.
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
        activity.loadAdMobNativeAd();
    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        Log.d(activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }


    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");

        // Unregister last ad
        activity.facebookNativeAd.unregisterView();


        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, activity.nativeAdLayout, false);
        // The inflation used attachToRoot false so that it returned the inflated LinearLayout for
        // the cast. The view is attached here, ahead of the activity-wide ad_choices_container
        // lookup, so that lookup can reach views inside the new layout.
        activity.nativeAdLayout.addView(activity.nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.facebookNativeAd, activity.nativeAdLayout);
        // Clearing first keeps exactly one options view in the container, at index 0, however many
        // loads occur.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);
        FrameLayout frm_media = activity.nativeAdView.findViewById(R.id.frm_media);
        // A listener makes the frame clickable, so taps on it that its children do not handle are
        // absorbed by this empty listener.
        frm_media.setOnClickListener(new FrameClickListener(activity));
        // Set the Text.
        nativeAdTitle.setText(activity.facebookNativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.facebookNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.facebookNativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so ads without a call to action
        // keep the same layout.
        nativeAdCallToAction.setVisibility(activity.facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.facebookNativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.facebookNativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as click targets; the media
        // and icon views are passed so the ad fills them.
        activity.facebookNativeAd.registerViewForInteraction(activity.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
