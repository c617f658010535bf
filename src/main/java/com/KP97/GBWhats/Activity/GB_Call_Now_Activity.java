package com.KP97.GBWhats.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import b.b.c.i;
import b.b.c.j;

import app.screens.CallNowAdListener;
import app.screens.CallNowCancelListener;
import app.screens.CallNowDismissListener;
import app.screens.NativeAdCallback;
import app.call.core.util.AdConfig;
import app.call.core.util.BannerAdLoader;
import app.call.core.util.LinkItem;
import c.c.b.o;
import c.c.b.p;
import c.c.b.t;
import c.c.b.v.h;
import c.g.b.b.a.c_2;
import c.g.b.b.a.r;
import c.g.b.b.a.u.k;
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

import com.KP97.GBWhats.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Call-now screen. When online it loads a banner and one native ad, checks the camera permission
 * and fetches the link list from AdConfig.linksUrl. With no active network it shows a blocking
 * dialog instead of the fetch.
 */
public class GB_Call_Now_Activity extends j
{
    public NativeAd nativeAd;
    public Button callNowButton;
    private static final int CAMERA_PERMISSION_CODE = 100;
    public ArrayList<LinkItem> linkList = new ArrayList<>();
    public final String logTag = GB_Call_Now_Activity.class.getSimpleName();
    public LinearLayout contentLayout;
    public k unifiedNativeAd;


    public NativeAdLayout nativeAdLayout;

    /**
     * Back opens Start_Activity and finishes this screen, so it does not stay on the back stack.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(GB_Call_Now_Activity.this,Start_Activity.class);
        startActivity(intent);
        finish();
        AppExitHelper.onExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.callnow_activity);


        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only mobile or Wi-Fi in the CONNECTED state counts here. Any other transport skips all
        // ads, while the link fetch below checks the active network of any type and may still run.
        boolean result = (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);


        if (result)
        {

            RelativeLayout adMobLayout = findViewById(R.id.adMobView11);
            BannerAdLoader adloader = new BannerAdLoader(GB_Call_Now_Activity.this, adMobLayout);
            adloader.load();



            // The match is exact and case-sensitive. Any other value loads no native ad, though
            // the banner above still loads.
            if (AdConfig.adNetwork.equals("facebook")) {

                        nativeAd = new NativeAd(this, AdConfig.facebookNativeAdId);
                        NativeAdListener nativeAdListener = new NativeAdCallback(this);
                        nativeAd.setAdListener(nativeAdListener);
                        nativeAd.loadAd();

            } else if (AdConfig.adNetwork.equals("admob")) {

                loadAdMobNativeAd();

            }

        }

        callNowButton = (Button) findViewById(R.id.callnow);

        int cameraPermissionCheck = b.i.c.a_2.a(this, Manifest.permission.CAMERA);
        if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {


            //Camera permission is not granted yet.


            SharedPreferences preferences = getSharedPreferences("camera_pref", MODE_PRIVATE);
            // "ALLOWED" is written true only after a denial that came with no rationale to show.
            // True here means the system prompt will not appear again, so the user is pointed to
            // settings instead.
            boolean isAllowed = preferences.getBoolean("ALLOWED", false);
            if (isAllowed) {

                i alertDialog = new i.a_2(this).a();

                alertDialog.setTitle("Alert");

                AlertController alertController = alertDialog.d;
                alertController.f = "App needs to access the Camera.";
                TextView messageView = alertController.F;
                // messageView can be null before the dialog is shown, so it is set only when it
                // exists.
                if (messageView != null) {
                    messageView.setText("App needs to access the Camera.");
                }

                alertDialog.d(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new CallNowDismissListener(this));
                alertDialog.d(DialogInterface.BUTTON_POSITIVE, "SETTINGS", new CallNowCancelListener(this));
                alertDialog.show();
            } else if (b.i.c.a_2.a(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //dont have permission...
                boolean requestCameraPermission = Build.VERSION.SDK_INT >= 23
                        && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                // shouldShowRequestPermissionRationale exists only from API 23, hence the SDK_INT
                // guard. Below that level the permission is requested directly.
                if (requestCameraPermission) {
                    //should show explanation...
                    showCameraPermissionRationale();

                } else {
                    //request for the permission.

                    b.i.b.a_2.d(GB_Call_Now_Activity.this,
                            new String[]{Manifest.permission.CAMERA},
                            CAMERA_PERMISSION_CODE);


                }
            }
        }



        // Unlike the check above, this accepts the active network whatever its type.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (isConnected)
        {
            o queue = b.i.b.b_2.g0(this);
            //Request a string response from the provided url.
            String url = AdConfig.linksUrl;

            // 0 is the GET method
            h stringRequest = new h(0, url, new p.b_2() {
                @Override
                public void a(Object responseObject) {
                    String response = (String) responseObject;

                    // Expected body is an object whose "message" array holds objects with "id" and
                    // "link" strings. A JSONException on any element leaves the earlier items in
                    // linkList but skips the AdConfig updates below.
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        JSONArray msgArray = jsonObject.getJSONArray("message");
                        for (int i = 0; i < msgArray.length(); i++) {


                            JSONObject subobject = msgArray.getJSONObject(i);

                            LinkItem item = new LinkItem();

                            // getString throws when "id" is absent, so such an element stops
                            // parsing even though only link is kept.
                            String id = subobject.getString("id");

                            String link = subobject.getString("link");


                            item.link = link;
                            linkList.add(item);
                        }

                        // This shares the linkList object rather than copying it.
                        AdConfig.linkItems = linkList;

                        // AdConfig.links is appended to and never cleared here, so entries from
                        // every successful response accumulate.
                        for (int i = 0; i < AdConfig.linkItems.size(); i++) {

                            AdConfig.links.add(AdConfig.linkItems.get(i).link);
                        }

                    } catch (JSONException e) {
                        // Parse errors are only printed, and AdConfig keeps whatever it held
                        // before.
                        e.printStackTrace();
                    }


                }
            }, new p.a_2() {
                @Override
                public void a(t error) {

                    // Request errors are only logged, with no retry and no message to the user.
                    Log.d("Error=", String.valueOf(error));
                }
            });


// Add the request to the RequestQueue.
            queue.a(stringRequest);
        }
        else
        {
            // Shown only when there is no active network, and in that case the link request is
            // never sent.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater layoutInflater = getLayoutInflater();
            final View view = layoutInflater.inflate(R.layout.nointernet_dialouge, null);


            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // Width is 90% of the visible frame, e.g. a 1080 px wide frame gives a 972 px minimum
            // width.
            view.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            dialog.setContentView(view);


            // Neither a touch outside nor back closes it, so the exit button is the only way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Button exit = (Button) view.findViewById(R.id.exit);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exit goes to SplashActivity and finishes this activity before dismissing the
                    // dialog.
                    Intent intent = new Intent(GB_Call_Now_Activity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                    dialog.dismiss();
                }
            });

            dialog.show();

        }

        // Opens Second_Activity and finishes this one, so back from there does not return here.
        callNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(GB_Call_Now_Activity.this, Second_Activity.class);
                startActivity(intent);
                finish();

            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only CAMERA_PERMISSION_CODE results are handled. If the request was interrupted the
        // arrays are empty and nothing happens.
        if (requestCode == CAMERA_PERMISSION_CODE) {
            //means user may have responded for the permission.
            for (int pos = 0; pos < permissions.length; pos++) {
                String permission = permissions[pos];
                // Granted entries need no action; only denials branch.
                if (grantResults[pos] == PackageManager.PERMISSION_DENIED) {
                    //user denied the permission.
                    boolean showRationale = Build.VERSION.SDK_INT >= 23
                            && shouldShowRequestPermissionRationale(permission);
                    if (showRationale) {
                        //should show rationale to the user...
                        showCameraPermissionRationale();
                    } else if (!showRationale) {

                        // A denial with no rationale means the system will not prompt again. This
                        // flag makes the next onCreate show the settings dialog instead of
                        // requesting.
                        SharedPreferences preferences = getSharedPreferences("camera_pref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("ALLOWED", true);
                        editor.commit();

                    }
                }
            }

        }
    }


    /**
     * Builds a native ad request for AdConfig.admobNativeAdId. Each step catches its own
     * RemoteException and only logs it.
     */
    public final void loadAdMobNativeAd() {



        String adUnitId = AdConfig.admobNativeAdId;

// Instantiate the builder for the ad loader.

        l0.g(this, "context cannot be null");
        gj2 adManager = oj2.j.b;
        ua adapterCreator = new ua();
        ck2 builder = (ck2) new lj2(adManager, this, adUnitId, adapterCreator).b(this, false);



// Set the ad loaded callback.

        k.a_2 adLoadedListener = new k.a_2() {
            @Override
            public void m(k unifiedNativeAd) {

                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (GB_Call_Now_Activity.this.unifiedNativeAd != null) {
                    GB_Call_Now_Activity.this.unifiedNativeAd.a();
                }
                GB_Call_Now_Activity.this.unifiedNativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // The placeholder is cleared before adding, so only the newest ad view is shown; a
                // fresh ad_unified layout is inflated for each loaded ad.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }

        };

        try {
            // Both listeners go on builder before adLoader is built from it.
            builder.H4(new l5(adLoadedListener));
        } catch (RemoteException e) {
            d_2.g1("Failed to add google native ad listener", e);
        }



        c_2 adListener = new c_2() {

            @Override

            public void s (int errorCode) {

                // Load failures show a toast with the error code and are not retried.
                Toast.makeText(GB_Call_Now_Activity.this, "Failed to load native ad: "+errorCode, Toast.LENGTH_SHORT).show();

            }

        };

        try {
            builder.q0(new ni2(adListener));
        } catch (RemoteException e) {
            d_2.g1("Failed to set AdListener.", e);
        }

        c.g.b.b.a.d_2 adLoader;
        try {
            adLoader = new c.g.b.b.a.d_2(this, builder.L3());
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

    /**
     * Binds each asset view, fills the assets that are present and hides the absent ones.
     * ad_unified must contain every id looked up here.
     */
    private void populateUnifiedNativeAdView(k nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is set without a null check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // The remaining assets may be missing, so they are checked before display.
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

        // nativeAd must be an a5 instance, otherwise this cast throws ClassCastException.
        a5 nativeAdImpl = (a5) nativeAd;
        // The icon uses GONE so its space collapses. The other missing assets use INVISIBLE and
        // keep their space in the layout.
        if (nativeAdImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c_4.b);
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        r videoController = nativeAd.i();
        if(videoController.a())

        {

            videoController.b(new CallNowAdListener(this));

        }

    }

    /**
     * Explains why the camera is needed. DONT ALLOW finishes the activity. ALLOW requests again
     * with the same code, so a further denial comes back through onRequestPermissionsResult and
     * may show this dialog again.
     */
    public final void showCameraPermissionRationale() {
        i alertDialog = new i.a_2(this).a();

        alertDialog.setTitle("Alert");

        AlertController alertController = alertDialog.d;
        alertController.f = "App needs to access the Camera.";
        TextView messageView = alertController.F;
        if (messageView != null) {
            messageView.setText("App needs to access the Camera.");
        }

        alertDialog.d(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //permission denied.
                finish();
            }
        });
        alertDialog.d(DialogInterface.BUTTON_POSITIVE, "ALLOW", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                //now request for the camera permission
                b.i.b.a_2.d(GB_Call_Now_Activity.this,
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_PERMISSION_CODE);

            }
        });
        alertDialog.show();
    }

    @Override
    public void onDestroy() {
        // Destroy the native ad to prevent memory leaks.
        k unifiedNativeAd = this.unifiedNativeAd;
        // unifiedNativeAd stays null when no ad loaded, e.g. offline or when adNetwork is not
        // "admob".
        if (unifiedNativeAd != null) {
            unifiedNativeAd.a();
        }

        super.onDestroy();
    }
}
