// Stand-in for the Google Mobile Ads (AdMob) SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.content.Context;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    /** AdMob's ERROR_CODE_INVALID_REQUEST: the ad unit id is missing. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** Answers on the main thread: a test ad for a non-empty ad unit id, error code 1 otherwise. */
    public void loadAd(AdRequest request) {
        // The request is ignored and nothing is fetched, whereas the real loader asks the AdMob
        // service for an ad. Here only the ad unit id decides the outcome.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                    }
                    return;
                }
                if (nativeAdListener != null) {
                    nativeAdListener.onUnifiedNativeAdLoaded(new TestUnifiedNativeAd());
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The test ad: texts only; price, store, star rating and icon are absent. */
    private static class TestUnifiedNativeAd extends UnifiedNativeAd {
        private final VideoController videoController = new VideoController();

        @Override
        public String getHeadline() {
            return "Test Ad";
        }

        @Override
        public String getBody() {
            return "This is a test ad.";
        }

        @Override
        public String getCallToAction() {
            return "Install";
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return "Test Advertiser";
        }

        @Override
        public NativeAd.Image getIcon() {
            return null;
        }

        @Override
        public VideoController getVideoController() {
            return videoController;
        }

        /**
         * Empty body; the SDK's destroy releases the loaded ad.
         */
        @Override
        public void destroy() {
        }
    }
}
