package app.screens;

import android.util.Log;

import c.c.b.t;

import com.KP97.GBWhats.Activity.SplashActivity;

public class ErrorCallback implements c.c.b.p.a_2 {
    public final SplashActivity activity;
    public ErrorCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(t error) {
        // Each error starts another loadAdConfig call.
        activity.loadAdConfig();
        Log.d("Error=", String.valueOf(error));
    }

}
