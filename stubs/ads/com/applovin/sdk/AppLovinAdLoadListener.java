// Stand-in for the AppLovin SDK: no ad server here, so no ad is ever filled.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
