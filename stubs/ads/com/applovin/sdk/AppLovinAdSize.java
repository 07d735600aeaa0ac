// Stand-in for the AppLovin SDK: no ad server here, so no ad is ever filled.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
