/*
 * Video lifecycle callback for the call-now screen's ad; the video's end is ignored and the
 * activity argument unused.
 */
package app.screens;

import com.google.android.gms.ads.VideoController;

import com.KP97.GBWhats.Activity.GB_Call_Now_Activity;

public class CallNowAdListener extends VideoController.VideoLifecycleCallbacks {
    public CallNowAdListener(GB_Call_Now_Activity activity){

    }

    @Override
    public void onVideoEnd() {
    }

}
