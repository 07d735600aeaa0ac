// Stand-in for the Google Mobile Ads SDK: no ad server here, so no ad is ever filled.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
