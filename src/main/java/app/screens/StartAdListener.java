/*
 * Video lifecycle callback for the start screen's ad; the video's end is ignored and the activity
 * unused.
 */
package app.screens;

import com.google.android.gms.ads.VideoController;

import com.KP97.GBWhats.Activity.Start_Activity;

public class StartAdListener extends VideoController.VideoLifecycleCallbacks {
    public StartAdListener(Start_Activity activity){

    }

    @Override
    public void onVideoEnd() {
    }

}
