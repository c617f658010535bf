/*
 * On creation, fills the side drawer from two parallel lists, then checks for a mobile or Wi-Fi
 * connection. Online, it loads one native ad from the network AdConfig.adNetwork names: the
 * Facebook ad reports to StartNativeAdListener, while the AdMob ad is inflated from ad_unified,
 * filled by populateUnifiedNativeAdView and placed in fl_adplaceholder. Offline, it loads no ad
 * and shows a dialog that can be left only through its exit button. Both buttons launch their
 * screen and finish this one, and onDestroy frees the last AdMob ad.
 */
package com.KP97.GBWhats.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.screens.DrawerAdapter;
import app.screens.DrawerItemClickListener;
import app.screens.DrawerOpenListener;
import app.screens.SplashNavigateListener;
import app.screens.StartAdListener;
import app.screens.StartNativeAdListener;
import app.util.AdConfig;
import app.util.IntentLauncher;

import com.KP97.GBWhats.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Start screen: a drawer, a native ad, and the buttons to the home menu and the call-now screen.
 * Offline, a blocking dialog leads back to the splash.
 */
public class Start_Activity extends AppCompatActivity {
    public final String tag = Start_Activity.class.getSimpleName();
    public DrawerLayout drawerLayout;
    public NativeAd facebookNativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    public UnifiedNativeAd admobNativeAd;
    public IntentLauncher intentLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        drawerLayout = findViewById(R.id.drawer_layout);
        ListView drawerList = findViewById(R.id.lv_drawer);
        // The order is the one DrawerItemClickListener handles.
        ArrayList<String> titles = new ArrayList<>(Arrays.asList("Home", "Rate Us", "Share App", "More Apps", "Contact Us"));
        // Icons follow the order of titles. The adapter gets both arrays, so they must keep the
        // same length and order.
        int[] icons = {R.drawable.ic_drawer_home, R.drawable.ic_drawer_rate, R.drawable.ic_drawer_share,
                R.drawable.ic_drawer_more, R.drawable.ic_drawer_contact};
        drawerList.setAdapter(new DrawerAdapter(this, titles, icons));
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
        findViewById(R.id.iv_menu).setOnClickListener(new DrawerOpenListener(this));

        // Only the mobile and Wi-Fi network types are queried. getNetworkInfo returns null for a
        // type the device lacks, which the null checks below cover.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A connection over any other transport fails both tests and takes the offline branch.
        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
                || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
            // An adNetwork value other than these two loads no ad, and the placeholder stays
            // empty.
            if (AdConfig.adNetwork.equals("facebook")) {
                facebookNativeAd = new NativeAd(this, AdConfig.facebookNativeAdId);
                facebookNativeAd.setAdListener(new StartNativeAdListener(this));
                facebookNativeAd.loadAd();
            } else if (AdConfig.adNetwork.equals("admob")) {
                loadAdMobNativeAd();
            }
        } else {
            final Dialog dialog = new Dialog(this);
            // The transparent window background lets the inflated layout's own shape show in place
            // of the dialog's default background.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View view = getLayoutInflater().inflate(R.layout.nointernet_dialouge, null);
            Rect displayRectangle = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // Sets the view's minimum width to 90 percent of the visible frame's width, for
            // example 972 pixels on a 1080-pixel frame; the int cast drops any fraction.
            view.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            dialog.setContentView(view);
            // Touches outside and the back key are both ignored, so the exit button's
            // SplashNavigateListener is the only way out of the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            ((Button) view.findViewById(R.id.exit)).setOnClickListener(new SplashNavigateListener(this, dialog));
            dialog.show();
        }

        intentLauncher = new IntentLauncher(this, 0);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing right after launching takes this screen off the back stack, so
                // pressing back on the next screen does not return here.
                intentLauncher.launch(new Intent(Start_Activity.this, GB_HomeActivity.class));
                finish();
            }
        });
        findViewById(R.id.btn_call_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentLauncher.launch(new Intent(Start_Activity.this, GB_Call_Now_Activity.class));
                finish();
            }
        });
    }

    public final void loadAdMobNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.admobNativeAdId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // A second load replaces the first ad, and the old ad is destroyed first so only
                // the ad on screen holds SDK resources.
                if (admobNativeAd != null) {
                    admobNativeAd.destroy();
                }
                admobNativeAd = unifiedNativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Emptying the placeholder before adding keeps a single ad view in it after a
                // reload.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // The int is the SDK's error code. On failure nothing else happens and the
                // placeholder keeps its previous content.
                Toast.makeText(Start_Activity.this, "Failed to load native ad: " + i, Toast.LENGTH_SHORT).show();
            }
        }).build();
        // The request marks one device id as a test device. The loaded ad is delivered to the
        // listener set above.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    /**
     * Fills the ad's views; a missing asset hides its view (the icon with GONE, the rest with
     * INVISIBLE).
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Each asset view is registered with the ad view before setNativeAd is called, so the SDK
        // can track clicks and impressions on them.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        showText(adView.getBodyView(), nativeAd.getBody());
        showText(adView.getCallToActionView(), nativeAd.getCallToAction());
        showText(adView.getPriceView(), nativeAd.getPrice());
        showText(adView.getStoreView(), nativeAd.getStore());
        showText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes after all views are filled, which binds the ad to the finished layout.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();
        // Lifecycle callbacks are set only for an ad with video; an image-only ad gets none.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new StartAdListener(this));
        }
    }

    private static void showText(View view, String text) {
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when,
        // for example, the price is null.
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        if (text != null) {
            ((TextView) view).setText(text);
        }
    }

    @Override
    public void onDestroy() {
        // admobNativeAd is null when the device was offline or no AdMob ad ever loaded, hence the
        // check.
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        super.onDestroy();
    }
}
