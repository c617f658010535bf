/*
 * Handles a failed ad-config request from the splash screen by asking the activity to retry, then
 * logs the error.
 */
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
        activity.retryAdConfig();
        // String.valueOf turns a null error into "null" instead of throwing.
        Log.d("Error=", String.valueOf(error));
    }

}
