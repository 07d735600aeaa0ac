// Stand-in for the MoPub SDK: no ad server here, so no ad is ever filled.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void load() {
    }

    /**
     * Always false here, while MoPub's turns true once loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
