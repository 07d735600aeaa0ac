// Stand-in for the MoPub SDK: no ad server here, so no ad is ever filled.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(MoPubAdSize size) {
    }

    public void destroy() {
    }

    public enum MoPubAdSize {
        HEIGHT_50
    }
}
