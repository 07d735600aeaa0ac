// Stand-in for the AppLovin SDK: no ad server here, so no ad is ever filled.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    /**
     * Shows nothing, unlike the AppLovin SDK, which renders the ad.
     */
    public void showAndRender(AppLovinAd ad) {
    }
}
