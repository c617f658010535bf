// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A banner: on a load with a non-empty placement id it adds one TextView "Test Ad" to itself. */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    return;
                }
                TextView text = new TextView(getContext());
                text.setText("Test Ad");
                removeAllViews();
                addView(text);
            }
        });
    }
}
