package com.KP97.GBWhats.Chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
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

import b.b.c.AppCompatActivity;

import app.call.ui.ads.AdConfig;
import app.call.ui.ads.IntentLauncher;
import app.chat.ChatAdCallback;
import app.chat.ChatData;
import app.chat.ChatNativeAdListener;
import app.chat.ChatSplashClickListener;
import app.chat.UserImageAdapter;

import c.g.b.b.a.AdListener;
import c.g.b.b.a.AdLoader;
import c.g.b.b.a.VideoController;
import c.g.b.b.a.u.UnifiedNativeAd;
import c.g.b.b.a.w.b.l0;
import c.g.b.b.b.k.d_2;
import c.g.b.b.e.a.a5;
import c.g.b.b.e.a.ck2;
import c.g.b.b.e.a.gj2;
import c.g.b.b.e.a.l5;
import c.g.b.b.e.a.lj2;
import c.g.b.b.e.a.ni2;
import c.g.b.b.e.a.oj2;
import c.g.b.b.e.a.ua;
import c.g.b.b.e.a.ui2;
import c.g.b.b.e.a.wl2;
import c.g.b.b.e.a.xl2;

import com.KP97.GBWhats.Activity.GB_HomeActivity;
import com.KP97.GBWhats.Activity.Start_Activity;
import com.KP97.GBWhats.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Chat_act extends AppCompatActivity {
    public final String tag = Start_Activity.class.getSimpleName();
    public IntentLauncher navigator;
    public ImageView back;
    public RecyclerView rcv;
    public int[] images;
    public UnifiedNativeAd nativeAd;
    public LinearLayout layoutBottom;
    public TextView tv_title;

    public NativeAdLayout nativeBannerAdLayout;
    public NativeAd nativeAd2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_act);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        boolean isConnected;
        ConnectivityManager connectivity = (ConnectivityManager) Chat_act.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Index 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI. Either may be null on a
        // device without that radio, so both are null-checked. Any other transport counts as
        // offline here.
        NetworkInfo mobileInfo = connectivity.getNetworkInfo(0);
        NetworkInfo wifiInfo = connectivity.getNetworkInfo(1);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        if (isConnected) {
            // AdConfig.adNetwork must be non-null. A value other than "facebook" or "admob" loads
            // no ad and shows no dialog.
            if (AdConfig.adNetwork.equals("facebook")) {
                nativeAd2 = new NativeAd(this, AdConfig.facebookNativeId);
                nativeAd2.setAdListener(new ChatNativeAdListener(this));
                nativeAd2.loadAd();
            } else if (AdConfig.adNetwork.equals("admob")) {
                nativeAd();
            }
        } else {
            // The offline dialog can't be cancelled by back or an outside touch. Its exit button,
            // handled by ChatSplashClickListener, is the only way out.
            final Dialog dialog = new Dialog(Chat_act.this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.nointernet_dialouge, null);

            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // The minimum width is 90% of the visible frame, truncated: a 1080 px wide frame gives
            // 972 px.
            dialogLayout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));

            dialog.setContentView(dialogLayout);

            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Button exitApp = (Button) dialogLayout.findViewById(R.id.exit);

            exitApp.setOnClickListener(new ChatSplashClickListener(Chat_act.this,dialog));
            dialog.show();
        }

        // This setup runs whether or not the offline dialog was shown, so the grid is built behind
        // the dialog.
        navigator = new IntentLauncher(this, 0);

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;


        tv_title = (TextView) findViewById(R.id.tv_toolbar);

        Typeface typeFace = null;
        // A null typeface makes TextView fall back to its default font.
        tv_title.setTypeface(typeFace);
        back = (ImageView) findViewById(R.id.img_back);
        rcv = (RecyclerView) findViewById(R.id.rcv_user_images);

        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) back.getLayoutParams();
        back.setLayoutParams(params);


        images = ChatData.profilePics;


        UserImageAdapter adapter = new UserImageAdapter(this, images, navigator);

        // A span count of 1 makes the grid a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rcv.setLayoutManager(layoutManager);
        rcv.setAdapter(adapter);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Builds an AdMob native ad loader for AdConfig.admobNativeId, attaches a loaded listener and
     * a failure listener, then sends one request. Each step is in its own try block, so a
     * RemoteException in one is logged and the later steps still run.
     */
    public final void nativeAd() {
        // Create the native ad loader for the configured ad unit
        String adUnitId = AdConfig.admobNativeId;
        l0.g(this, "context cannot be null");
        gj2 clientBroker = oj2.j.b;
        ua adapterCreator = new ua();
        ck2 builder = (ck2) new lj2(clientBroker, this, adUnitId, adapterCreator).b(this, false);

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void m(UnifiedNativeAd unifiedNativeAd) {
                // The ad already held gets a() before the field is overwritten, as onDestroy does
                // for the last one. Without it the older ad is never passed to a().
                if (nativeAd != null) {
                    nativeAd.a();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView;
                adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first keeps at most one ad view in the placeholder when a later load
                // replaces it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

            private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
                // Every asset view is registered with adView before any of them is filled.
                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

                // A missing text asset is hidden with INVISIBLE, so it still takes its place in
                // the layout.
                if (nativeAd.c() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.c());
                }

                if (nativeAd.d() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.d());
                }

                // The icon is read through a cast to a5, so any loaded ad that is not an a5 throws
                // ClassCastException here. A missing icon uses GONE, so its space collapses.
                if (((a5) nativeAd).c_4 == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(((a5) nativeAd).c_4.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.f() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.f());
                }

                if (nativeAd.h() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.h());
                }

                if (nativeAd.g() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.g().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.b() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Passed to setNativeAd only after all asset views are registered and filled.
                adView.setNativeAd(nativeAd);

                VideoController vc = nativeAd.i();

                // ChatAdCallback is attached only when vc.a() returns true.
                if (vc.a()) {
                    vc.b(new ChatAdCallback(Chat_act.this));
                }
            }
        };
        try {
            builder.H4(new l5(loadedListener));
        } catch (RemoteException e) {
            d_2.g1("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void s(int i) {
                Toast.makeText(Chat_act.this, "Failed to load native ad: "
                        + i, Toast.LENGTH_SHORT).show();
            }
        };
        try {
            builder.q0(new ni2(adListener));
        } catch (RemoteException e) {
            d_2.g1("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.L3());
        } catch (RemoteException e) {
            d_2.c1("Failed to build AdLoader.", e);
            adLoader = null;
        }

        wl2 requestBuilder = new wl2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        xl2 adRequest = new xl2(requestBuilder);
        try {
            adLoader.b.P0(ui2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            d_2.c1("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts GB_HomeActivity and finishes this one, instead of returning to
        // whatever launched it.
        Intent i = new Intent(getApplicationContext(), GB_HomeActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the ad held last gets a() as the activity goes away.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
