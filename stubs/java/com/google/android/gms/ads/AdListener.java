// Stand-in for the Google Mobile Ads (AdMob) SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
