// Stand-in for the Google Mobile Ads (AdMob) SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
