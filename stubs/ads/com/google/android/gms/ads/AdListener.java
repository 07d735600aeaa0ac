// Stand-in for the Google Mobile Ads SDK: no ad server here, so no ad is ever filled.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
