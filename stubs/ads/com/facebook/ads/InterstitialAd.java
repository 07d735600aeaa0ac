// Stand-in for the Meta Audience Network SDK: no ad server here, so no ad is ever filled.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
