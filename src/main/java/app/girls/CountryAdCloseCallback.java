package app.girls;

import com.google.android.gms.ads.VideoController;

import com.KP97.GBWhats.Girls.CountryListActivity;

/**
 * Subclass of VideoController.VideoLifecycleCallbacks whose onVideoEnd() override has an empty body. The activity is not kept.
 */
public class CountryAdCloseCallback extends VideoController.VideoLifecycleCallbacks {
    public CountryAdCloseCallback(CountryListActivity activity) {

    }

    @Override
    public void onVideoEnd() {

    }
}
