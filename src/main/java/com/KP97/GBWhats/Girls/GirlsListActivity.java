package com.KP97.GBWhats.Girls;

import android.annotation.SuppressLint;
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
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AdConfig;
import app.util.IntentLauncher;
import app.girls.GirlsAdCloseCallback;
import app.girls.GirlsAdListener;
import app.girls.GirlsAdapter;
import app.girls.GirlsSplashClickListener;

import com.KP97.GBWhats.Activity.Start_Activity;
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

public class GirlsListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{
    public NativeAd facebookNativeAd;
    public final String tag = Start_Activity.class.getSimpleName();
    public NativeAdLayout nativeAdLayout;
    public UnifiedNativeAd admobNativeAd;
    public IntentLauncher intentLauncher;
    public LinearLayout nativeAdView;
    public GirlsAdapter girlsAdapter;
    public ListView girlsListView;
    public ImageView backButton;
    public String[] belgianCities = {"Bilzen", "Limburg", "Blankenberge", "Hainaut", "Namur", "Hainaut", "gg", "Blankenberge", "Antwerp", "Limburg"};
    public String[] belgianNames = {"Shayah", "Camilla", "Bambi", "Shawnee", "Barrett", "Bayou", "Catalina", "Galya", "Shingai", "Garcelle"};
    public String[] belgianPhones = {"+32-474-12-34-56", "+32-474-12-34-57", "+32-474-12-34-72", "+32-474-12-34-25", "+32-474-12-34-33", "+32-474-12-34-22", "+32-474-12-34-06", "+32-474-12-34-08", "+32-474-12-34-21", "+32-474-12-34-41"};
    public int[] belgianImages = {
            R.drawable.bel0,
            R.drawable.bel2,
            R.drawable.bel3,
            R.drawable.bel4,
            R.drawable.bel5,
            R.drawable.bel6,
            R.drawable.bel7,
            R.drawable.bel8,
            R.drawable.bel9,
            R.drawable.bel10
    };
    public String[] canadianAges = {"21 year", "23 year", "21 year", "20 year", "22 year", "23 year", "23 year", "19 year", "21 year", "19 year"};
    public String[] canadianCities = {"Washington", "San Fracisco", "Springfield", "Greenville", "Salem", "Madison", "Bristol", "Franklin", "Washington", "Springfield"};
    public String[] canadianNames = {"Isabella", "Mia", "Louise", "Alexia", "Lina", "Sakura", "Mio", "Kate", "Kiera", "Carly"};
    public String[] canadianPhones = {"+1 315 417 9337", "+1 748 464 3457", "+1 546 236 4547", "+1 544 567 7891", "+1 675 546 6729", "+1 7834 567 324", "+1 5673987439", "+1 5677893456", "+1 674 567 7891", "+1-202-555-017"};
    public int[] canadianImages = {
            R.drawable.can0,
            R.drawable.can2,
            R.drawable.can3,
            R.drawable.can4,
            R.drawable.can5,
            R.drawable.can6,
            R.drawable.can7,
            R.drawable.can8,
            R.drawable.can9,
            R.drawable.can10
    };
    public String[] chineseAges = {"20 year", "22 year", "20 year", "24 year", "21 year", "22 year", "22 year", "20 year", "21 year", "23 year"};
    public String[] chineseCities = {"Abbeydorney", "Annacotty", "Balgriffin", "Ballintra", "Ballycullane", "Celbridge", "Clonoulty", "Dunshaughlin", "Dublin", "Irishtown"};
    public String[] chineseNames = {"Dongmei", "Ehuang", "Fenfang", "Anna", "Lanying", "Huifen", "Meihui", "Gangika", "Wenquian", "Qingge"};
    public String[] chinesePhones = {"+353 20 913 7204", "+353 20 910 3365", "+353 20 915 5583", "+353 20 915 0283", "+353 20 913 9060", "+353 20 914 4079", "+353 20 914 2025", "+353 20 914 5698", "+353 20 914 1147", "+353 20 914 2236"};
    public int[] chineseImages = {
            R.drawable.chns0,
            R.drawable.chns2,
            R.drawable.chns3,
            R.drawable.chns4,
            R.drawable.chns5,
            R.drawable.chns6,
            R.drawable.chns7,
            R.drawable.chns8,
            R.drawable.chns9,
            R.drawable.chns10
    };
    public String[] pakistaniAges = {"23 year", "23 year", "20 year", "24 year", "21 year", "22 year", "22 year", "19 year", "21 year", "23 year"};
    public String[] pakistaniCities = {"Rawalpindi", "Islamabad", "Quetta", "Bahawalpur", "Sargodha", "Sialkot", "Sukkur", "Mingora", "Chiniot", "Kasur"};
    public String[] pakistaniNames = {"Sarah", "Laura", "Emmly", "Ami", "Louise", "Jenifer", "Lisle", "Nozomi", "Rie", "Kate"};
    public String[] pakistaniPhones = {"+1452020232", "+1784101025", "+1985410154", "+1-613-555-9644", "+1-613-555-9874", "+1-613-555-2236", "+1-613-555-2369", "+1-613-555-0145", "+1-613-555-0154", "+1-613-555-0122"};
    public int[] pakistaniImages = {
            R.drawable.pak0,
            R.drawable.pak2,
            R.drawable.pak3,
            R.drawable.pak4,
            R.drawable.pak5,
            R.drawable.pak6,
            R.drawable.pak7,
            R.drawable.pak8,
            R.drawable.pak9,
            R.drawable.pak10
    };
    public String[] spanishAges = {"21 year", "23 year", "20 year", "24 year", "21 year", "22 year", "22 year", "19 year", "21 year", "23 year"};
    public String[] spanishCities = {"USA", "Lucknow", "City of London", "Lancaster", "Coventry", "Leeds", "Durham", "Bradford", "Birmingham", "Bath"};
    public String[] spanishNames = {"Alyssa", "Madeline", "Lerry", "Charlotte", "Isabella", "Emma", "Olivia", "Sophia", "Isabella", "Mia"};
    public String[] spanishPhones = {"+44 1632 960422", "+44 1632 960088", "+44 1632 960014", "+44 1632 960022", "+44 1632 975656", "+44 1632 960247", "+44 1632 960189", "+44 1632 960732", "+44 1632 960857", "+44 1632 960055"};
    public int[] spanishImages = {
            R.drawable.spns0,
            R.drawable.spns2,
            R.drawable.spns3,
            R.drawable.spns4,
            R.drawable.spns5,
            R.drawable.spns6,
            R.drawable.spns7,
            R.drawable.spns8,
            R.drawable.spns9,
            R.drawable.spns10
    };
    public String[] cambodianAges = {"20 year", "21 year", "22 year", "22 year", "21 year", "24 year", "20 year", "15 year", "21 year", "23 year"};
    public String[] cambodianCities = {"Phnom Penh", "Ta Khmau Municipality", "Battambang", "Serei Saophoan", "Siem Reap", "Kampong Cham", "Sihanoukville", "Poipet", "Chbar Mon", "Kampot"};
    public String[] cambodianNames = {"Alberta", "Koharu", "Kate", "Louise", "Louise", "Sakura", "Mio", "Louise", "Rie", "Caroline"};
    public String[] cambodianPhones = {"+855 1632 960422", "+855 1632 960088", "+855 1632 960014", "+855 1632 960022", "+855 1632 975656", "+855 1632 960247", "+855 1632 960189", "+855 1632 960732", "+855 1632 960857", "+855 1632 960055"};
    public int[] cambodianImages = {
            R.drawable.cam0,
            R.drawable.cam2,
            R.drawable.cam3,
            R.drawable.cam4,
            R.drawable.cam5,
            R.drawable.cam6,
            R.drawable.cam7,
            R.drawable.cam8,
            R.drawable.cam9,
            R.drawable.cam10
    };
    public String[] japaneseAges = {"22 year", "23 year", "20 year", "24 year", "21 year", "22 year", "22 year", "19 year", "21 year", "23 year"};
    public String[] japaneseCities = {"Nagoya", "Toyohashi", "Hekinan", "Gamagori", "Tokoname", "Komaki", "Toyoake", "Yatomi", "Tahara", "Kuroishi"};
    public String[] japaneseNames = {"Mao", "Yuzuki", "Rino", "Ruka", "Airi", "Chizue ", "Etsudo", "Hanami ", "Kaede", "Mayumi"};
    public String[] japanesePhones= {"+81 8895625575", "+81 6989622856", "+81 9762589325", "+81 6240521180", "+81 748965201", "+81 9824831368", "+81 8975537550", "+81 98981552552", "+81 7489652011", "+81 8980968896"};
    public int[] japaneseImages = {
            R.drawable.jap0,
            R.drawable.jap2,
            R.drawable.jap3,
            R.drawable.jap4,
            R.drawable.jap5,
            R.drawable.jap6,
            R.drawable.jap7,
            R.drawable.jap8,
            R.drawable.jap9,
            R.drawable.jap10
    };
    public Bundle extras = new Bundle();
    public String[] indianAges = {"21 year", "23 year", "20 year", "24 year", "21 year", "22 year", "22 year", "19 year", "21 year", "23 year"};
    public String[] indianCities = {"Hyderabad", "Mumbai", "Surat", "Chennai", "Vadodara", "Pune", "Ahemadabad", "Delhi", "Surat", "Mumbai"};
    public String[] indianNames = {"Chaitali", "Nini", "Usha", "Chumki", "Rasmi", "Susmita", "Roza", "Renu", "Shravya", "Saira"};
    public String[] indianPhones = {"+91 6742345678", "+91 636480966", "+91 364893007", "+91 2593749474", "+91 6485048300", "+91 6473930969", "+91 7486384937", "+ 91 6377394758", "+91 7489652011", "+91 8980968896"};
    public int[] indianImages = {
            R.drawable.ind0,
            R.drawable.ind2,
            R.drawable.ind3,
            R.drawable.ind4,
            R.drawable.ind5,
            R.drawable.ind6,
            R.drawable.ind7,
            R.drawable.ind8,
            R.drawable.ind9,
            R.drawable.ind10
    };
    public String[] australianAges = {"22 year", "21 year", "22 year", "24 year", "20 year", "21 year", "22 year", "19 year", "19 year", "20 year"};
    public String[] australianCities = {"Sydney", "Albury", "Armidale", "Bathurst", "Lithgow", "Newcastle", "Liverpool", "Penrith", "Queanbeyan", "Wollongong"};
    public String[] australianNames = {"Matilda", "Sadie", "Thea", "Bonnie", "Paige", "Eloise", "Addison", "Elizabeth", "Rie", "Alexis"};
    public String[] australianPhones = {"+61 784 567 8921", "+61 756 567 8921", "+61 784 345 6782", "+61 5673456743", "+61 491 570 110", "+61 491 570 258", "+61 491 570 987", "+61 491 570 147", "+61 491 570 223", "+61 491 570 998"};
    public int[] australianImages = {
            R.drawable.aus0,
            R.drawable.aus2,
            R.drawable.aus3,
            R.drawable.aus4,
            R.drawable.aus5,
            R.drawable.aus6,
            R.drawable.aus7,
            R.drawable.aus8,
            R.drawable.aus9,
            R.drawable.aus10
    };
    public String[] belgianAges = {"20 year", "23 year", "20 year", "22 year", "21 year", "23 year", "22 year", "24 year", "21 year", "23 year"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girls_list);


        //Check Internet Connectivity
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for a type the device lacks, such as mobile on a Wi-Fi-only tablet.
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean connected = (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
        if (connected) {
            //InterNet Is Available So Load Ads for Girls List Screen
            if (AdConfig.adNetwork.equals("facebook")) {
                facebookNativeAd = new NativeAd(this, AdConfig.facebookNativeAdId);

                facebookNativeAd.setAdListener(new GirlsAdListener(this));

                //Requesting Ad
                facebookNativeAd.loadAd();

            } else if (AdConfig.adNetwork.equals("admob")) {
                loadAdMobNativeAd();
            }

        } else {
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.nointernet_dialouge, null);
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            view.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Button btn = view.findViewById(R.id.exit);
            btn.setOnClickListener(new GirlsSplashClickListener(this,dialog));
            dialog.show();
        }



        intentLauncher = new IntentLauncher(this, 0);
        girlsListView = findViewById(R.id.girlslist);
        girlsListView.setOnItemClickListener(this);
        if (CountryListActivity.selectedPosition == 0) {
            girlsAdapter = new GirlsAdapter(this, indianNames, indianPhones, indianImages, indianAges, indianCities);
            girlsListView.setAdapter(girlsAdapter);
        }
        if (CountryListActivity.selectedPosition == 1) {
            girlsAdapter = new GirlsAdapter(this, pakistaniNames, pakistaniPhones, pakistaniImages, pakistaniAges, pakistaniCities);
            girlsListView.setAdapter(girlsAdapter);
        }
        if (CountryListActivity.selectedPosition == 2) {
            girlsAdapter = new GirlsAdapter(this, canadianNames, canadianPhones, canadianImages, canadianAges, canadianCities);
            girlsListView.setAdapter(girlsAdapter);
        }

        if (CountryListActivity.selectedPosition == 3) {
            girlsAdapter = new GirlsAdapter(this, australianNames, australianPhones, australianImages, australianAges, australianCities);
            girlsListView.setAdapter(girlsAdapter);
        }
        if (CountryListActivity.selectedPosition == 4) {
            girlsAdapter = new GirlsAdapter(this, japaneseNames, japanesePhones, japaneseImages, japaneseAges, japaneseCities);
            girlsListView.setAdapter(girlsAdapter);
        }
        if (CountryListActivity.selectedPosition == 5) {
            girlsAdapter = new GirlsAdapter(this, cambodianNames, cambodianPhones, cambodianImages, cambodianAges, cambodianCities);
            girlsListView.setAdapter(girlsAdapter);
        }
        if (CountryListActivity.selectedPosition == 6) {
            girlsAdapter = new GirlsAdapter(this, chineseNames, chinesePhones, chineseImages, chineseAges, chineseCities);
            girlsListView.setAdapter(girlsAdapter);
        }
        if (CountryListActivity.selectedPosition == 7) {
            girlsAdapter = new GirlsAdapter(this, spanishNames, spanishPhones, spanishImages, spanishAges, spanishCities);
            girlsListView.setAdapter(girlsAdapter);
        }
        if (CountryListActivity.selectedPosition == 8) {
            girlsAdapter = new GirlsAdapter(this, belgianNames, belgianPhones, belgianImages, belgianAges, belgianCities);
            girlsListView.setAdapter(girlsAdapter);
        }


        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });
    }

    public final void loadAdMobNativeAd() {

        // The second argument is the ad unit id.

        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.admobNativeAdId);

        // LOAD NATIVE ADS

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                                       @Override

                                       public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                                           // Show the ad.

                                           if (admobNativeAd != null) {

                                               admobNativeAd.destroy();

                                           }


                                           admobNativeAd = unifiedNativeAd;

                                           FrameLayout frameLayout =

                                                   findViewById(R.id.fl_adplaceholder);

                                           UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()

                                                   .inflate(R.layout.ad_unified, null);

                                           populateUnifiedNativeAdView(unifiedNativeAd, adView);

                                           frameLayout.removeAllViews();

                                           frameLayout.addView(adView);

                                       }

                                   }

        );


        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override

            public void onAdFailedToLoad(int i) {

                Toast.makeText(GirlsListActivity.this, "Failed to load native ad: " + i, Toast.LENGTH_SHORT).show();

            }

        }).build();

        // Registers a test device for the request.

        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

    }


    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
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

        // The remaining assets are checked and hidden when missing.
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

        // Register the native ad with the populated view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new GirlsAdCloseCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), CountryListActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onDestroy() {
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        Intent detailIntent = new Intent(this, GirlsDetailListActivity.class);
        if (CountryListActivity.selectedPosition == 0) {
            extras.putInt("image", indianImages[position]);
            extras.putString("name", indianNames[position]);
            extras.putString("age", indianAges[position]);
            extras.putString("city", indianCities[position]);
            extras.putString("number", indianPhones[position]);
        } else if (CountryListActivity.selectedPosition == 1) {
            extras.putInt("image", pakistaniImages[position]);
            extras.putString("name", pakistaniNames[position]);
            extras.putString("age", pakistaniAges[position]);
            extras.putString("city", pakistaniCities[position]);
            extras.putString("number", pakistaniPhones[position]);
        } else if (CountryListActivity.selectedPosition == 2) {
            extras.putInt("image", canadianImages[position]);
            extras.putString("name", canadianNames[position]);
            extras.putString("age", canadianAges[position]);
            extras.putString("city", canadianCities[position]);
            extras.putString("number", canadianPhones[position]);

        } else if (CountryListActivity.selectedPosition == 3) {
            extras.putInt("image", australianImages[position]);
            extras.putString("name", australianNames[position]);
            extras.putString("age", australianAges[position]);
            extras.putString("city", australianCities[position]);
            extras.putString("number", australianPhones[position]);
        } else if (CountryListActivity.selectedPosition == 4) {
            extras.putInt("image", japaneseImages[position]);
            extras.putString("name", japaneseNames[position]);
            extras.putString("age", japaneseAges[position]);
            extras.putString("city", japaneseCities[position]);
            extras.putString("number", japanesePhones[position]);
        } else if (CountryListActivity.selectedPosition == 5) {
            extras.putInt("image", cambodianImages[position]);
            extras.putString("name", cambodianNames[position]);
            extras.putString("age", cambodianAges[position]);
            extras.putString("city", cambodianCities[position]);
            extras.putString("number", cambodianPhones[position]);
        } else if (CountryListActivity.selectedPosition == 6) {
            extras.putInt("image", chineseImages[position]);
            extras.putString("name", chineseNames[position]);
            extras.putString("age", chineseAges[position]);
            extras.putString("city", chineseCities[position]);
            extras.putString("number", chinesePhones[position]);
        } else if (CountryListActivity.selectedPosition == 7) {
            extras.putInt("image", spanishImages[position]);
            extras.putString("name", spanishNames[position]);
            extras.putString("age", spanishAges[position]);
            extras.putString("city", spanishCities[position]);
            extras.putString("number", spanishPhones[position]);
        } else {
            extras.putInt("image", belgianImages[position]);
            extras.putString("name", belgianNames[position]);
            extras.putString("age", belgianAges[position]);
            extras.putString("city", belgianCities[position]);
            extras.putString("number", belgianPhones[position]);
        }

        detailIntent.putExtras(extras);
        intentLauncher.launch(detailIntent);

        finish();
    }
}
