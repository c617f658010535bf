/*
 * Shows a grid of nine countries with flags and opens GirlsListActivity for the tapped entry, with
 * a native ad when the device is online. onCreate checks Wi‑Fi and mobile connectivity. When
 * online, it loads a Facebook or AdMob native ad according to AdConfig.adNetwork; when offline, it
 * shows a blocking dialog. CountryAdapter fills the grid from two parallel arrays, and this
 * activity is the grid's item click listener. A tap stores the index in the static
 * selectedPosition, launches GirlsListActivity through intentLauncher and finishes; back returns
 * to GB_HomeActivity.
 */
package com.KP97.GBWhats.Girls;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.girls.CountryAdapter;
import app.girls.CountryAdCloseCallback;
import app.girls.CountryAdListener;
import app.girls.CountryDismissListener;
import app.util.AdConfig;
import app.util.IntentLauncher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.KP97.GBWhats.Activity.GB_HomeActivity;
import com.KP97.GBWhats.Activity.Start_Activity;
import com.KP97.GBWhats.Chat.ExpandableHeightGridView;
import com.KP97.GBWhats.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Implements OnItemClickListener itself, so grid taps arrive in onItemClick below.
 */
public class CountryListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public final String tag = Start_Activity.class.getSimpleName();

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    /**
     * AdMob ad currently displayed; it is replaced on each load and destroyed in onDestroy.
     */
    public UnifiedNativeAd unifiedNativeAd;
    public IntentLauncher intentLauncher;
    public LinearLayout nativeAdView;

    public ExpandableHeightGridView countryGrid;
    public CountryAdapter adapter;
    public ImageView backButton;

    /**
     * Static, so the value outlives this activity, which finishes right after a tap. The intent
     * launched on a tap carries no extras, so this field is where the choice is kept.
     */
    public static int selectedPosition;

    /**
     * Nine labels, paired by index with countryFlags; adding a country needs an entry at the same
     * index in both arrays.
     */
    public String[] countryNames = {
            "Indian Girls number",
            "Pakistani Girls number",
            "Canadian Girls number",
            "Australian Girls number",
            "Japanese Girls number",
            "Cambodian Girls number",
            "Chinese Girls number",
            "Spanish Girls number",
            "Belgium Girls number"

    };

    /**
     * Flag drawables in the same order as countryNames; index 2, for example, pairs "Canadian
     * Girls number" with R.drawable.can1.
     */
    public int[] countryFlags = {
            R.drawable.ind1,
            R.drawable.pak1,
            R.drawable.can1,
            R.drawable.aus1,
            R.drawable.jap1,
            R.drawable.cam1,
            R.drawable.chns1,
            R.drawable.spns1,
            R.drawable.bel1
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);


        // The device counts as online only when the Wi‑Fi or mobile NetworkInfo exists and reports
        // CONNECTED; a null NetworkInfo counts as not connected.
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        final NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED;
        boolean isMobile = mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED;

        if (isWifi || isMobile) {

            // Only the exact values "facebook" and "admob" start a load; any other value shows no
            // ad.
            if (AdConfig.adNetwork.equals("facebook")) {
                // Instantiate a NativeAd object.
                nativeAd = new NativeAd(this, AdConfig.facebookNativeAdId);
                nativeAd.setAdListener(new CountryAdListener(this));
                nativeAd.loadAd();

            }
            else if (AdConfig.adNetwork.equals("admob")) {
                loadAdMobNativeAd();
            }
        }else {
            // Offline dialog with back and outside taps disabled, leaving the exit button and its
            // CountryDismissListener as the way to close it.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View dialogView = getLayoutInflater().inflate(R.layout.nointernet_dialouge, null);
            Rect rectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // The width is at least 90% of the visible frame; a 720‑pixel frame gives (int)(720 *
            // 0.9f) = 648.
            dialogView.setMinimumWidth((int) (rectangle.width() * 0.9f));
            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            ((Button) dialogView.findViewById(R.id.exit)).setOnClickListener(new CountryDismissListener(this, dialog));

            dialog.show();
        }
        intentLauncher=new IntentLauncher(this, 0);

        countryGrid = (ExpandableHeightGridView) findViewById(R.id.country_list);
        countryGrid.setExpanded(true);
        countryGrid.setOnItemClickListener(this);
        // The adapter gets both parallel arrays defined above.
        adapter = new CountryAdapter(this,countryNames,countryFlags);
        countryGrid.setAdapter(adapter);


        backButton = (ImageView) findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The index is the grid position of the tapped cell, from 0 for the first country to 8 for
        // the last.
        selectedPosition = position;
        Intent i = new Intent(getApplicationContext(),GirlsListActivity.class);
        // Opened through intentLauncher, not startActivity. This screen is finished right after.
        intentLauncher.launch(i);
        // The launched intent has no extras, so the choice travels only in selectedPosition.
        finish();
    }
    /**
     * One native ad request.
     */
    public final void loadAdMobNativeAd() {
        // Starts an asynchronous load. On success, the ad is swapped into fl_adplaceholder; on
        // failure, a toast shows the error code.
        String adUnitId= AdConfig.admobNativeAdId;
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Destroy the previously shown ad before keeping the new one.
                if (CountryListActivity.this.unifiedNativeAd != null) {
                    CountryListActivity.this.unifiedNativeAd.destroy();
                }
                CountryListActivity.this.unifiedNativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Each ad gets a freshly inflated view, and clearing the frame before adding it
                // keeps a single ad view there.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }


        };
        builder.forUnifiedNativeAd(loadedListener);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Toast.makeText(CountryListActivity.this,
                        "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();

            }
        };
        // The AdListener handles only load failures.
        AdLoader adLoader = builder.withAdListener(adListener).build();


        // One device id is registered as a test device for this request.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

    }


    /**
     * Binds the assets in fixed steps: register the views, fill or hide each one, then call
     * setNativeAd. A null asset goes INVISIBLE, so layout spacing holds; a null icon goes GONE
     * instead.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called once every asset view holds its content.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController videoController = nativeAd.getVideoController();

        // Video lifecycle callbacks are set only for ads with video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new CountryAdCloseCallback(this));
        }
    }
    @Override
    public void onBackPressed() {
        // Back starts the home screen and finishes, rather than returning to the screen below.
        Intent i = new Intent(getApplicationContext(),GB_HomeActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onDestroy() {
        // Destroys the last AdMob ad; earlier ones were destroyed as they were replaced.
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
        super.onDestroy();
    }
}
