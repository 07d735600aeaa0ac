// Stand-in for the Unity Ads SDK: no ad server here, so no ad is ever filled.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
