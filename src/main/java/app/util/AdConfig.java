package app.util;

import java.util.ArrayList;

/**
 * Ad and link settings shared by every screen. SplashActivity fills the ad ids from the settings
 * server, and GB_Call_Now_Activity fills the links.
 */
public class AdConfig {
    // Settings: where the ad settings and the links are fetched from.
    public static String settingsUrl = "http://localhost:8080/settings.json";
    public static String linksUrl = "http://localhost:8080/links.json";

    // "facebook" or "admob": the screens try Facebook first and fall back to AdMob on error.
    public static String adNetwork = "facebook";
    public static String facebookNativeAdId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String admobNativeAdId = "ca-app-pub-3940256099942544/2247696110";

    public static String admobBanner = "";
    public static String admobInter = "";
    public static String admobBanner1 = "";
    public static String admobInter1 = "";
    public static String fbBanner = "";
    public static String fbInter = "";
    public static String fbBanner1 = "";
    public static String fbInter1 = "";
    public static String webLink = "";
    public static String fbReward = "";

    public static ArrayList<LinkItem> linkItems = new ArrayList<>();
    public static ArrayList<String> links = new ArrayList<>();
}
