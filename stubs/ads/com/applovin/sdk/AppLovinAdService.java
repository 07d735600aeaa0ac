// Stand-in for the AppLovin SDK: no ad server here, so no ad is ever filled.
package com.applovin.sdk;

public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Always no fill, unlike AppLovin's real request.
        listener.failedToReceiveAd(204); // no fill
    }
}
