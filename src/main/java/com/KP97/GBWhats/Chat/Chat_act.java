/*
 * Shows a single-column list of profile pictures from ChatData.profilePics through
 * UserImageAdapter and, when a mobile or Wi-Fi network is connected, loads one native ad chosen by
 * AdConfig.adNetwork. The Facebook path hands load events to ChatNativeAdListener, and the AdMob
 * path goes through loadAdMobNativeAd, which fills an ad view into fl_adplaceholder. Without a
 * connection, a dialog that cannot be dismissed is shown, and only its exit button, handled by
 * ChatSplashClickListener, acts on it. The admobNativeAd field holds the AdMob ad most recently
 * delivered; it is destroyed when replaced and again in onDestroy. Both the toolbar back icon and
 * the system back key start GB_HomeActivity and finish this screen.
 */
package com.KP97.GBWhats.Chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AdConfig;
import app.util.IntentLauncher;
import app.chat.ChatAdCallback;
import app.chat.ChatData;
import app.chat.ChatNativeAdListener;
import app.chat.ChatSplashClickListener;
import app.chat.UserImageAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.KP97.GBWhats.Activity.GB_HomeActivity;
import com.KP97.GBWhats.Activity.Start_Activity;
import com.KP97.GBWhats.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Chat_act extends AppCompatActivity {
    public final String tag = Start_Activity.class.getSimpleName();
    /**
     * Shared with UserImageAdapter, which receives this instance in onCreate.
     */
    public IntentLauncher intentLauncher;
    public ImageView back;
    public RecyclerView rcv;
    public int[] images;
    /**
     * Null until the first AdMob ad arrives; only the loaded listener in loadAdMobNativeAd writes
     * it.
     */
    public UnifiedNativeAd admobNativeAd;
    public LinearLayout nativeAdView;
    public TextView tv_title;

    public NativeAdLayout facebookAdLayout;
    /**
     * Created and loaded only on the "facebook" branch of onCreate, so it stays null when AdMob is
     * chosen or the device is offline.
     */
    public NativeAd facebookAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_act);
        // The screen stays on only while this window is showing.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        boolean isConnected;
        ConnectivityManager connectivity = (ConnectivityManager) Chat_act.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Either may be null on a device without that radio, so both are null-checked. Any other
        // transport counts as offline here.
        NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        if (isConnected) {
            // The network name is matched exactly, so any value other than "facebook" or "admob"
            // loads no ad at all.
            if (AdConfig.adNetwork.equals("facebook")) {
                facebookAd = new NativeAd(this, AdConfig.facebookNativeAdId);
                facebookAd.setAdListener(new ChatNativeAdListener(this));
                facebookAd.loadAd();
            } else if (AdConfig.adNetwork.equals("admob")) {
                loadAdMobNativeAd();
            }
        } else {
            final Dialog dialog = new Dialog(Chat_act.this);
            // A transparent window background lets only the inflated layout's own drawing show
            // around the dialog content.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.nointernet_dialouge, null);

            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // The minimum width is 90% of the visible frame, truncated to int; for example, a 1080
            // px wide frame gives 972 px.
            dialogLayout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));

            dialog.setContentView(dialogLayout);

            dialog.setCanceledOnTouchOutside(false);
            // With both outside touch and back disabled, the exit button is the only way out of
            // the dialog.
            dialog.setCancelable(false);

            Button exitApp = (Button) dialogLayout.findViewById(R.id.exit);

            exitApp.setOnClickListener(new ChatSplashClickListener(Chat_act.this,dialog));
            dialog.show();
        }

        // This setup runs in both the online and offline cases, so the list is built even behind
        // the no-internet dialog.
        intentLauncher = new IntentLauncher(this, 0);


        tv_title = (TextView) findViewById(R.id.tv_toolbar);

        // Passing null resets the title to the default typeface.
        tv_title.setTypeface(null);
        back = (ImageView) findViewById(R.id.img_back);
        rcv = (RecyclerView) findViewById(R.id.rcv_user_images);


        images = ChatData.profilePics;


        UserImageAdapter adapter = new UserImageAdapter(this, images, intentLauncher);

        // A span count of 1 lays the grid out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rcv.setLayoutManager(layoutManager);
        rcv.setAdapter(adapter);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing through onBackPressed gives the icon the same go-home-and-finish
                // behaviour as the system back key.
                onBackPressed();
            }
        });
    }

    /**
     * Builds an AdMob native ad loader for AdConfig.admobNativeAdId, attaches a loaded listener and
     * a failure listener, then sends one request.
     */
    public final void loadAdMobNativeAd() {
        // Create the native ad loader for the configured ad unit
        String adUnitId = AdConfig.admobNativeAdId;
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The ad already held gets destroy() before the field is overwritten, as onDestroy does
                // for the last one. Without it the older ad is never passed to destroy().
                if (admobNativeAd != null) {
                    admobNativeAd.destroy();
                }
                admobNativeAd = unifiedNativeAd;
                // The placeholder is looked up on every load, so each new ad replaces the previous
                // one in the same slot.
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView;
                // The view is inflated with no parent and only gets one when it is added to the
                // frame below.
                adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first keeps a second loaded ad from being stacked under the first.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

            private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
                // Each asset view is registered before the getters below read it back, so the
                // getXxxView calls return these same views.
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

                // A missing optional text uses INVISIBLE so its space is kept and the layout does
                // not shift; the call-to-action, price, store, rating and advertiser follow the
                // same rule.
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

                // A missing icon uses GONE, so its space collapses.
                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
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

                // The ad is bound only after every asset view has been registered and filled.
                adView.setNativeAd(nativeAd);

                VideoController vc = nativeAd.getVideoController();

                // ChatAdCallback is attached only when vc.hasVideoContent() returns true.
                if (vc.hasVideoContent()) {
                    // ChatAdCallback receives this activity for the video lifecycle events.
                    vc.setVideoLifecycleCallbacks(new ChatAdCallback(Chat_act.this));
                }
            }
        };
        builder.forUnifiedNativeAd(loadedListener);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // The failure only shows the error code in a short toast, and no retry is made.
                Toast.makeText(Chat_act.this, "Failed to load native ad: "
                        + i, Toast.LENGTH_SHORT).show();
            }
        };
        AdLoader adLoader = builder.withAdListener(adListener).build();


        // Each call builds a new loader and sends exactly one request, marked with a single test
        // device id.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    @Override
    public void onBackPressed() {
        // super is not called; this activity instead starts the home screen and then finishes
        // itself.
        Intent i = new Intent(getApplicationContext(), GB_HomeActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the ad held last gets destroy() as the activity goes away.
        if (admobNativeAd != null) {
            // Destroys the ad still held when the activity goes away.
            admobNativeAd.destroy();
        }
        super.onDestroy();
    }
}
