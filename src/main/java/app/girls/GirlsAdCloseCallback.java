package app.girls;

import com.google.android.gms.ads.VideoController;

import com.KP97.GBWhats.Girls.GirlsListActivity;

/**
 * Subclass of VideoController.VideoLifecycleCallbacks whose onVideoEnd() override has an empty body. The activity is not kept.
 */
public class GirlsAdCloseCallback extends VideoController.VideoLifecycleCallbacks {
    public GirlsAdCloseCallback(GirlsListActivity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
