/*
 * Handles the splash screen's ad-config response. Once the "message" array parses, the adview
 * table is emptied, then each entry's ten fields are copied into the static AdConfig fields and
 * nine of them, all but fb_reward, saved through the activity's database helper. Any JSONException
 * goes to retryAdConfig.
 */
package app.screens;

import android.database.sqlite.SQLiteOpenHelper;

import com.KP97.GBWhats.Activity.SplashActivity;

import app.util.AdConfig;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigCallback implements Response.Listener<String> {
    public final SplashActivity activity;
    public AdConfigCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonObj;
        SQLiteOpenHelper databaseHelper = activity.databaseHelper;
        try {
            JSONArray message = new JSONObject(response).getJSONArray("message");
            try {
                // Runs only after the message array has parsed, so a malformed response leaves the
                // stored rows as they were; a failed delete is ignored and saving goes on.
                databaseHelper.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception ex) {
            }
            // Each entry overwrites the same static fields, so after two entries AdConfig holds
            // the second's values while both are saved; an empty array only clears the table.
            for (int i = 0; i < message.length(); i++) {
                jsonObj = message.getJSONObject(i);
                AdConfig.admobBanner = jsonObj.getString("admob_banner");
                AdConfig.admobInter = jsonObj.getString("admob_inter");

                AdConfig.admobBanner1 = jsonObj.getString("admob_banner1");
                AdConfig.admobInter1 = jsonObj.getString("admob_inter1");

                AdConfig.fbBanner = jsonObj.getString("fb_banner");
                AdConfig.fbInter = jsonObj.getString("fb_inter");

                AdConfig.fbBanner1 = jsonObj.getString("fb_banner1");
                AdConfig.fbInter1 = jsonObj.getString("fb_inter1");
                AdConfig.webLink = jsonObj.getString("web_link");
                AdConfig.fbReward = jsonObj.getString("fb_reward");
                activity.databaseHelper.saveAdConfig(
                        AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1, AdConfig.admobInter1,
                        AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbBanner1, AdConfig.fbInter1, AdConfig.webLink);
            }
        } catch (JSONException e) {
            // A missing key retries loading, up to SplashActivity.CONFIG_RETRIES times in all,
            // even though earlier rows may already be deleted or saved.
            activity.retryAdConfig();
            e.printStackTrace();
        }
    }

}
