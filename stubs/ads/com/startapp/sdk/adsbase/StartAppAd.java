// Stand-in for the Start.io (StartApp) SDK: no ad server here, so no ad is ever filled.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    /**
     * Shows nothing here, unlike StartApp.
     */
    public static void showAd(Context context) {
    }
}
