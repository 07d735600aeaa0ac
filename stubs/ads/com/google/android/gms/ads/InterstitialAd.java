// Stand-in for the Google Mobile Ads SDK: no ad server here, so no ad is ever filled.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here, while the SDK's turns true after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
