// Stand-in for the AppLovin SDK: no ad server here, so no ad is ever filled.
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdView extends FrameLayout {
    private AppLovinAdLoadListener adLoadListener;

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        adLoadListener = listener;
    }

    public void loadNextAd() {
        if (adLoadListener != null) {
            // Always reports no fill, unlike the AppLovin SDK, which requests an ad.
            adLoadListener.failedToReceiveAd(204); // no fill
        }
    }
}
