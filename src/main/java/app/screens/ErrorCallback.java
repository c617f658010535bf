package app.screens;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.KP97.GBWhats.Activity.SplashActivity;

public class ErrorCallback implements Response.ErrorListener {
    public final SplashActivity activity;
    public ErrorCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // An error asks again, up to SplashActivity.CONFIG_RETRIES times in all.
        if (activity.configRetries++ < SplashActivity.CONFIG_RETRIES) {
            activity.loadAdConfig();
        }
        Log.d("Error=", String.valueOf(error));
    }

}
