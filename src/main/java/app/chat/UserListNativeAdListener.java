/*
 * Error callbacks are passed on to the user list activity, and click, impression and media events
 * are only logged. onAdLoaded builds the ad's view from activity.nativeAd rather than from the ad
 * it is given, then fills that view's text and registers it for tap tracking. It replaces the
 * activity's nativeAdLayout and nativeAdView fields each time it runs.
 */
package app.chat;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.KP97.GBWhats.Chat.GB_UserList;
import com.KP97.GBWhats.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Renders a loaded native ad into native_ad_container on the user list screen. It logs under
 * activity.tag.
 */
public class UserListNativeAdListener implements NativeAdListener {
    /**
     * Host screen; its nativeAd must be non-null before a load completes, since onAdLoaded calls
     * unregisterView on it first.
     */
    public final GB_UserList activity;

    public UserListNativeAdListener(GB_UserList activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
        // Every load error goes on to loadAdMobNativeAd, so this listener shows nothing itself in
        // that case.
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
        activity.nativeAd.unregisterView();


        // Add the Ad view into the ad container.
        activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, activity.nativeAdLayout, false);
        // The inflation used attachToRoot false so that it returned the inflated LinearLayout
        // rather than the container. Attaching it here, before the ad_choices_container lookup
        // through the activity, lets that lookup reach views inside the new layout.
        activity.nativeAdLayout.addView(activity.nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Existing children are removed first, so repeated loads leave a single options view at
        // index 0.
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
        // Giving the frame a listener makes it clickable, so taps on it that no child consumes
        // stop at this listener, which does nothing.
        frm_media.setOnClickListener(new UserListFrameClickListener(activity));
        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout, unlike GONE, so ads without a call to
        // action keep the same arrangement.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The title and the call-to-action button are the only click targets; the media and icon
        // views are passed for the ad to populate.
        activity.nativeAd.registerViewForInteraction(activity.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
