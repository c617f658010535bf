/*
 * Shows a vertical list of entries chosen by a position number, with a native ad in the
 * fl_adplaceholder frame when the device is online. onCreate first checks Wi‑Fi and mobile
 * connectivity. When either is connected, it starts a native ad load from the network named in
 * AdConfig.adNetwork; otherwise it shows a blocking dialog. It then takes the position from the
 * launching intent or from ChatData.currentPosition, picks the matching image and title arrays,
 * and hands them to a UserAdapter. For AdMob, loadAdMobNativeAd receives the ad and
 * populateUnifiedNativeAdView binds its assets; the activity keeps the ad in unifiedNativeAd until
 * it is replaced or the activity is destroyed.
 */
package com.KP97.GBWhats.Chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatData;
import app.chat.UserAdapter;
import app.chat.UserListAdCallback;
import app.chat.UserListNativeAdListener;
import app.chat.UserListSplashClickListener;
import app.util.AdConfig;
import app.util.IntentLauncher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.KP97.GBWhats.Activity.Start_Activity;
import com.KP97.GBWhats.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class GB_UserList extends AppCompatActivity {
    /**
     * Index of the list set to show; 0 to 5 each select a set, and any other value leaves images
     * and titles null.
     */
    public int position =0;
    public DisplayMetrics displayMetrics;
    public ImageView backButton;
    /**
     * Drawable resource ids for the rows, paired by index with titles; both arrays always come
     * from the same ChatData set.
     */
    public int[] images;
    public String[] titles;
    /**
     * Facebook native ad, created only when AdConfig.adNetwork is "facebook" and the device is
     * online; its listener receives this activity.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    /**
     * The AdMob ad currently shown. Each newly loaded ad replaces it, and onDestroy releases the
     * last one.
     */
    public UnifiedNativeAd unifiedNativeAd;

    public LinearLayout nativeAdView;
    public final String tag = Start_Activity.class.getSimpleName();
    public TextView toolbarTitle;
    /**
     * Created in onCreate and shared with UserAdapter.
     */
    public IntentLauncher intentLauncher;

    public RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gb_user_list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only the Wi‑Fi and mobile network types are checked, so a connection of any other type
        // counts as offline here. A null NetworkInfo, which the device returns when it lacks that
        // network type, also counts as not connected.
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        final NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED;
        boolean isMobile = mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED;

        if (isWifi || isMobile) {

            // The network name is compared exactly; a value other than "facebook" or "admob" loads
            // no ad, even when online.
            if (AdConfig.adNetwork.equals("facebook")) {
                // Instantiate a NativeAd object.
                nativeAd = new NativeAd(this, AdConfig.facebookNativeAdId);
                nativeAd.setAdListener(new UserListNativeAdListener(this));
                nativeAd.loadAd();

            }
            else if (AdConfig.adNetwork.equals("admob")) {
                loadAdMobNativeAd();
            }
        }else {
            // Offline dialog that cannot be closed by back or by an outside touch, leaving its
            // exit button as the way out.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View dialogView = getLayoutInflater().inflate(R.layout.nointernet_dialouge, null);
            Rect rectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // The minimum width is 90% of the visible window frame, truncated to int; a
            // 1080‑pixel‑wide frame gives 972 pixels.
            dialogView.setMinimumWidth((int) (rectangle.width() * 0.9f));
            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            ((Button) dialogView.findViewById(R.id.exit)).setOnClickListener(new UserListSplashClickListener(this, dialog));

            dialog.show();
        }
        // The list below is built whether or not the device is online; only the ad load depends on
        // connectivity.
        intentLauncher=new IntentLauncher(this, 0);
        displayMetrics = getResources().getDisplayMetrics();

        backButton = (ImageView) findViewById(R.id.img_back);
        recyclerView = (RecyclerView) findViewById(R.id.rcv_user);

        toolbarTitle = (TextView) findViewById(R.id.tv_toolbar);
        toolbarTitle.setTypeface(null);
        Bundle bundle = getIntent().getExtras();

        // A launch with extras sets the position and stores it in ChatData.currentPosition, so a
        // later launch without extras reuses it. getInt returns 0 when "pos" is absent but other
        // extras are present.
        if(bundle!=null){
            position = bundle.getInt("pos");
            ChatData.currentPosition = position;
        }
        else {
            position = ChatData.currentPosition;
        }


        // The checks are independent, but position holds one value, so at most one branch runs;
        // position 2, for example, selects picSetThree and nameListThree.
        if (position == 0){
            images = ChatData.picSetOne;
            titles = ChatData.nameListOne;
        }
        if (position ==1){
            images = ChatData.picSetTwo;
            titles = ChatData.nameListTwo;
        }
        if (position ==2) {
            images = ChatData.picSetThree;
            titles = ChatData.nameListThree;
        }

        if (position ==3) {
            images = ChatData.picSetFour;
            titles = ChatData.nameListFour;
        }

        if (position ==4) {
            images = ChatData.picSetFive;
            titles = ChatData.nameListFive;
        }

        if (position ==5) {
            images = ChatData.picSetSix;
            titles = ChatData.nameListSix;
        }


        // images and titles are passed as chosen above, and are null if position was outside 0 to
        // 5.
        UserAdapter userAdapter = new UserAdapter(GB_UserList.this,titles,images,intentLauncher);
        // false means the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GB_UserList.this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(userAdapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    /**
     * Builds and fires one native ad request.
     */
    public final void loadAdMobNativeAd() {
        // The load is asynchronous. On success, the loaded listener swaps the ad into
        // fl_adplaceholder; on failure, a toast shows the error code. Calling this again while an
        // ad is shown replaces that ad.
        String adUnitId= AdConfig.admobNativeAdId;
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Destroy the previously shown ad before keeping the new one.
                if (GB_UserList.this.unifiedNativeAd != null) {
                    GB_UserList.this.unifiedNativeAd.destroy();
                }
                GB_UserList.this.unifiedNativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // A fresh ad view is inflated for each ad and filled before it is attached;
                // removeAllViews drops any earlier ad view, so the frame holds one.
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
                Toast.makeText(GB_UserList.this,
                        "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();

            }
        };
        // This AdListener only reacts to failures; successful loads go to the listener set through
        // forUnifiedNativeAd.
        AdLoader adLoader = builder.withAdListener(adListener).build();


        // The request registers one device id as a test device, so that device receives test ads.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

    }

    /**
     * Registers each asset view with the ad view, fills it from the ad, then attaches the ad. A
     * missing asset is hidden: INVISIBLE keeps its slot's space, while a missing icon uses GONE,
     * so its space collapses.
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

        // Attached only after every asset view is registered and filled, so the ad is bound to
        // views that already hold their content.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController videoController = nativeAd.getVideoController();

        // Video lifecycle callbacks are set only when the ad carries video; image-only ads get
        // none.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new UserListAdCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not pop the stack: it starts GB_DescriptionActivity anew and finishes this
        // screen.
        Intent i = new Intent(getApplicationContext(), GB_DescriptionActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the last AdMob ad held in unifiedNativeAd; earlier ones were destroyed as they
        // were replaced.
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
        super.onDestroy();
    }
}
