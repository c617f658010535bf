package com.KP97.GBWhats.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.AdConfigCallback;
import app.screens.ErrorCallback;
import app.util.AdConfig;

import com.KP97.GBWhats.R;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Launcher. Fetches the ad settings (AdConfigCallback keeps them in AdConfig and the adview table)
 * and opens Start_Activity after a short splash.
 */
public class SplashActivity extends AppCompatActivity {
    public static final int SPLASH_MILLIS = 3000;
    /** How often a failed or unreadable settings request is asked again, in all. */
    public static final int CONFIG_RETRIES = 3;
    private int configRetries;
    public DatabaseHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        databaseHelper = new DatabaseHelper(this);
        loadAdConfig();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, Start_Activity.class));
                finish();
            }
        }, SPLASH_MILLIS);
    }

    public void loadAdConfig() {
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, AdConfig.settingsUrl,
                new AdConfigCallback(this), new ErrorCallback(this)));
    }

    /** Asks for the settings again, up to CONFIG_RETRIES times in all. */
    public void retryAdConfig() {
        if (configRetries++ < CONFIG_RETRIES) {
            loadAdConfig();
        }
    }

    /**
     * The ad settings of the last response, one row per "message" element.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, "adconfig.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table adview (admob_banner text, admob_inter text, admob_banner1 text,"
                    + " admob_inter1 text, fb_banner text, fb_inter text, fb_banner1 text, fb_inter1 text,"
                    + " web_link text)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public void saveAdConfig(String admobBanner, String admobInter, String admobBanner1, String admobInter1,
                                 String fbBanner, String fbInter, String fbBanner1, String fbInter1, String webLink) {
            getWritableDatabase().execSQL("insert into adview values (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{
                    admobBanner, admobInter, admobBanner1, admobInter1, fbBanner, fbInter, fbBanner1, fbInter1, webLink});
        }
    }
}
