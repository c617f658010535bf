/*
 * Shows a screen whose call-now button opens GB_VideoCallActivity, and prepares ads, a shared link
 * list and camera permission before the user taps it. When mobile or Wi-Fi reports connected,
 * onCreate loads a banner and a native ad from the network named in AdConfig.adNetwork. A separate
 * active-network check either fetches a JSON link list with Volley into AdConfig.linkItems and
 * AdConfig.links, or shows a blocking offline dialog. Camera permission is requested, explained,
 * or answered with a "SETTINGS" dialog, depending on a "camera_pref" flag that
 * onRequestPermissionsResult writes. The AdMob loaded callback and onDestroy share
 * unifiedNativeAd, and each destroys the ad it replaces or leaves behind.
 */
package com.KP97.GBWhats.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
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

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.screens.CallNowAdListener;
import app.screens.CallNowCancelListener;
import app.screens.CallNowDismissListener;
import app.screens.NativeAdCallback;
import app.util.AdConfig;
import app.util.BannerAdLoader;
import app.util.LinkItem;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.KP97.GBWhats.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GB_Call_Now_Activity extends AppCompatActivity
{
    /**
     * Facebook native ad, created and loaded only when adNetwork is "facebook"; its events go to a
     * NativeAdCallback bound to this activity.
     */
    public NativeAd nativeAd;
    public Button callNowButton;
    private static final int CAMERA_PERMISSION_CODE = 100;
    /**
     * Filled by the link response and then assigned as the list object behind AdConfig.linkItems;
     * this code only appends to it.
     */
    public ArrayList<LinkItem> linkList = new ArrayList<>();
    public final String tag = GB_Call_Now_Activity.class.getSimpleName();
    public LinearLayout nativeAdView;
    /**
     * Latest AdMob native ad; a newer ad destroys it in the loaded callback, and onDestroy
     * destroys whichever ad is left.
     */
    public UnifiedNativeAd unifiedNativeAd;


    public NativeAdLayout nativeAdLayout;

    @Override
    public void onBackPressed() {

        // Back leaves for Start_Activity and finishes this screen; AppExitHelper.onExit() runs
        // after finish() has been requested.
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


        // The two transport checks use null-safe tests because getNetworkInfo returns null for a
        // transport the device lacks.
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True if either mobile or Wi-Fi is CONNECTED, for example Wi-Fi connected with no mobile
        // radio gives true.
        boolean result = (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);


        // Offline, neither the banner nor any native ad is requested.
        if (result)
        {

            RelativeLayout adMobLayout = findViewById(R.id.adMobView11);
            BannerAdLoader adloader = new BannerAdLoader(GB_Call_Now_Activity.this, adMobLayout);
            adloader.load();



            // Only "facebook" and "admob" pick a native ad; any other value still gets the banner
            // above but no native ad.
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

        // The permission branch runs whatever the network state, and only while CAMERA is not
        // granted.
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {


            //Camera permission is not granted yet.


            SharedPreferences preferences = getSharedPreferences("camera_pref", MODE_PRIVATE);
            // "ALLOWED" defaults to false and is written true only after a denial with no
            // rationale, when a new system prompt would not appear, so this dialog offers
            // "SETTINGS" instead of requesting again.
            boolean isAllowed = preferences.getBoolean("ALLOWED", false);
            if (isAllowed) {

                AlertDialog alertDialog = new AlertDialog.Builder(this).create();

                alertDialog.setTitle("Alert");

                alertDialog.setMessage("App needs to access the Camera.");

                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new CallNowDismissListener(this));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "SETTINGS", new CallNowCancelListener(this));
                alertDialog.show();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //dont have permission...
                boolean requestCameraPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                // Below Android M this is always false, so the request is made directly; on M and
                // later it is true after an earlier denial that did not block further prompts.
                if (requestCameraPermission) {
                    //should show explanation...
                    showCameraPermissionRationale();

                } else {
                    //request for the permission.

                    ActivityCompat.requestPermissions(GB_Call_Now_Activity.this,
                            new String[]{Manifest.permission.CAMERA},
                            CAMERA_PERMISSION_CODE);


                }
            }
        }



        // This second check uses the active network rather than the per-transport results above,
        // so the ad and link decisions are made independently.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (isConnected)
        {
            RequestQueue queue = Volley.newRequestQueue(this);
            //Request a string response from the provided url.
            String url = AdConfig.linksUrl;

            // The body must be an object with a "message" array whose elements each have "id" and
            // "link" strings; getString throws JSONException for a missing key.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Example: {"message":[{"id":"1","link":"a"},{"id":"2","link":"b"}]}
                        // leaves linkList and AdConfig.links as [a, b].
                        JSONObject jsonObject = new JSONObject(response);

                        // If parsing fails partway, items already added stay in linkList but the
                        // assignments to AdConfig below are skipped, so AdConfig keeps its earlier
                        // lists.
                        JSONArray msgArray = jsonObject.getJSONArray("message");
                        for (int i = 0; i < msgArray.length(); i++) {


                            JSONObject subobject = msgArray.getJSONObject(i);

                            LinkItem item = new LinkItem();

                            String id = subobject.getString("id");

                            String link = subobject.getString("link");


                            item.link = link;
                            linkList.add(item);
                        }

                        AdConfig.linkItems = linkList;

                        // AdConfig.links is cleared first, so it holds the links of the last response.
                        AdConfig.links.clear();
                        for (int i = 0; i < AdConfig.linkItems.size(); i++) {

                            AdConfig.links.add(AdConfig.linkItems.get(i).link);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // A network or server error is only logged, leaving AdConfig.linkItems and
                    // AdConfig.links unchanged.
                    Log.d("Error=", String.valueOf(error));
                }
            });


// Add the request to the RequestQueue.
            queue.add(stringRequest);
        }
        else
        {
            // Offline dialog: back and outside touches are disabled below, so its exit button,
            // which goes to SplashActivity, is the only way out.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater layoutInflater = getLayoutInflater();
            final View view = layoutInflater.inflate(R.layout.nointernet_dialouge, null);


            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // Minimum width is 90% of the visible frame, for example 1080 px wide gives (int)(1080
            // × 0.9) = 972 px.
            view.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            dialog.setContentView(view);


            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Button exit = (Button) view.findViewById(R.id.exit);

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GB_Call_Now_Activity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                    dialog.dismiss();
                }
            });

            dialog.show();

        }

        // Opens GB_VideoCallActivity and finishes this one, so back from there does not return here.
        callNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(GB_Call_Now_Activity.this, GB_VideoCallActivity.class);
                startActivity(intent);
                finish();

            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for CAMERA_PERMISSION_CODE are handled; permissions and grantResults are
        // read as parallel arrays by index.
        if (requestCode == CAMERA_PERMISSION_CODE) {
            //means user may have responded for the permission.
            for (int pos = 0; pos < permissions.length; pos++) {
                String permission = permissions[pos];
                if (grantResults[pos] == PackageManager.PERMISSION_DENIED) {
                    //user denied the permission.
                    boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && shouldShowRequestPermissionRationale(permission);
                    // A denial that still allows a rationale shows the explanation again;
                    // otherwise the flag is saved so the next onCreate shows the "SETTINGS" dialog
                    // instead.
                    if (showRationale) {
                        //should show rationale to the user...
                        showCameraPermissionRationale();
                    } else {

                        SharedPreferences preferences = getSharedPreferences("camera_pref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("ALLOWED", true);
                        // commit() writes synchronously, so the flag is on disk before any restart
                        // of this screen reads it.
                        editor.commit();

                    }
                }
            }

        }
    }


    /**
     * Builds a native ad request for AdConfig.admobNativeAdId.
     */
    public final void loadAdMobNativeAd() {



        // Loading is asynchronous: loadAdMobNativeAd returns at once, and the outcome arrives in
        // adLoadedListener or in adListener.onAdFailedToLoad.
        String adUnitId = AdConfig.admobNativeAdId;

// Instantiate the builder for the ad loader.

        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);



// Set the ad loaded callback.

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (GB_Call_Now_Activity.this.unifiedNativeAd != null) {
                    GB_Call_Now_Activity.this.unifiedNativeAd.destroy();
                }
                GB_Call_Now_Activity.this.unifiedNativeAd = unifiedNativeAd;
                // Each loaded ad inflates a fresh ad_unified view and replaces the placeholder's
                // children, so only the latest ad is shown.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }

        };

        builder.forUnifiedNativeAd(adLoadedListener);



        AdListener adListener = new AdListener() {

            @Override

            public void onAdFailedToLoad (int errorCode) {

                // On failure only a toast with the error code appears; the placeholder keeps
                // whatever it held before.
                Toast.makeText(GB_Call_Now_Activity.this, "Failed to load native ad: "+errorCode, Toast.LENGTH_SHORT).show();

            }

        };

        AdLoader adLoader = builder.withAdListener(adListener).build();



        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());






    }

    /**
     * Binds each asset view by id before filling it, because the getters below return only views
     * registered this way.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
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
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The remaining assets may be missing, so they are checked before display.
        if (nativeAd.getBody() == null) {
            // Optional text assets use INVISIBLE, which keeps their layout space; the icon below
            // uses GONE, which removes it.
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

        // Example: an ad with no icon collapses the icon slot, while an ad with no price keeps an
        // empty price slot.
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController videoController = nativeAd.getVideoController();
        // Video lifecycle callbacks, handled by CallNowAdListener, are attached only when the ad
        // carries video.
        if(videoController.hasVideoContent())

        {

            videoController.setVideoLifecycleCallbacks(new CallNowAdListener(this));

        }

    }

    /**
     * DONT ALLOW closes this screen; ALLOW asks the system again, and the answer returns through
     * onRequestPermissionsResult, which may lead back here.
     */
    public final void showCameraPermissionRationale() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setTitle("Alert");

        alertDialog.setMessage("App needs to access the Camera.");

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //permission denied.
                finish();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "ALLOW", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                //now request for the camera permission
                ActivityCompat.requestPermissions(GB_Call_Now_Activity.this,
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_PERMISSION_CODE);

            }
        });
        alertDialog.show();
    }

    @Override
    public void onDestroy() {
        // Destroy the native ad to prevent memory leaks. unifiedNativeAd stays null when no ad
        // loaded, e.g. offline or when adNetwork is not "admob".
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }

        super.onDestroy();
    }
}
