package com.dravenor.aerobluewa.wa.ui;

/**
 * The app's settings: the ad network for banners and interstitials ("1" to "6"), the ad unit ids,
 * the pages of the two web screens and the interstitial pacing of the theme screen.
 */
public class Pengaturan {
    // "1" and "2": AdMob native, "3": StartApp, "4": AppLovin, "5": Unity, "6": MoPub.
    public static String PENGATURAN_IKLAN = "3";
    /**
     * Counts theme taps since the last interstitial attempt. ScreensTest shows it rising to
     * INTERVAL, with the next tap resetting it to 0.
     */
    public static int counter = 0;
    public static int INTERVAL = 3;
    public static boolean TEST_MODE_UNITYADS = true;

    public static String HPKNYA = "Pick a theme, then tap Set.";

    public static String INTERTITIAL_ADMOB = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String NATIVE_ADMOB = "YOUR_ADMOB_NATIVE_ID";
    public static String FAN_INTER = "YOUR_FAN_INTERSTITIAL_ID";
    public static String FAN_BANNER_NATIVE = "YOUR_FAN_NATIVE_BANNER_ID";
    public static String INTER_MOPUB = "YOUR_MOPUB_INTERSTITIAL_ID";
    public static String BANNER_MOPUB = "YOUR_MOPUB_BANNER_ID";

    /**
     * Loaded by WebviewActivity. ScreensTest checks that this asset ships with the app.
     */
    public static String URLSATU = "file:///android_asset/page1.html";
    public static String URLDUA = "file:///android_asset/page2.html";
    public static String MOREAPP = "https://example.com/";
}
