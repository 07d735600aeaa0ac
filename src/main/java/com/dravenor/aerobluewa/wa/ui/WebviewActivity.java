/*
 * Android screen that loads the Pengaturan.URLSATU page in a WebView and, depending on the string
 * in Pengaturan.PENGATURAN_IKLAN, shows a banner or native ad from AdMob, AppLovin, Unity Ads or
 * MoPub, or just reveals the starappiklan layout. onCreate also preloads interstitials from AdMob,
 * Meta Audience Network and AppLovin into static fields that outlive the activity. A failed AdMob
 * native load falls back to a MoPub banner. onDestroy releases the Unity listener and the
 * per-screen banner objects but leaves the static interstitials in place.
 */
package com.dravenor.aerobluewa.wa.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mopub.mobileads.MoPubView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.dravenor.aerobluewa.wa.R;

import java.util.ArrayList;
import java.util.List;

public class WebviewActivity extends AppCompatActivity implements IUnityAdsListener {
    /**
     * Listener whose callbacks all do nothing; an instance is stored in unityAdsListener so that
     * onDestroy can remove the same object that onCreate added.
     */
    private static class UnityAdsListener implements IUnityAdsListener{
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
    /**
     * Container that bannerunity adds the Unity banner to.
     */
    RelativeLayout bottomBannerView;
    /**
     * Placement id passed to the Unity BannerView in bannerunity.
     */
    private String bannerPlacement = "Banner";
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private Button btn;
    private LinearLayout adView2;
    private RelativeLayout starappiklan;
    private RelativeLayout iklannative;
    private WebView webView;
    /**
     * Kept in a field so that onAdLoaded can check the loaded ad by identity and onDestroy can
     * destroy it.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    boolean consent = false;
    private AdView mAdView;

    private MoPubView moPubView;

    BannerView bottomBanner;
    private String unityGameID = null;
    /**
     * Written only by the AppLovin load callback in onCreate; a failed load leaves whatever value
     * an earlier onCreate stored, or null.
     */
    public static AppLovinAd loadedAd;
    public static InterstitialAd interstitialAd;
    public static AppLovinInterstitialAdDialog interstitialAdlovin;
    private IUnityAdsListener unityAdsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unityGameID = "YOUR_UNITY_GAME_ID";
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_webview);
        unityAdsListener = new UnityAdsListener();
        // The same listener is both added and passed to initialize, so the single removeListener
        // in onDestroy undoes the registration.
        UnityAds.addListener(unityAdsListener);
        UnityAds.initialize(this, unityGameID, unityAdsListener, Pengaturan.TEST_MODE_UNITYADS);
        this.starappiklan = findViewById(R.id.mainLayout);
        this.iklannative = findViewById(R.id.iklannative);
        // The completion callback is empty, and the ad loads below are started without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        final LinearLayout banner_programmatic_layout = findViewById(R.id.banner_programmatic_layout);
        final AppLovinAdView adview = findViewById(R.id.ad_view);
        // The visibility of the AppLovin banner row follows the load result, but only mode "4"
        // requests an ad; the other modes hide the row directly.
        adview.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                banner_programmatic_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int i) {
                banner_programmatic_layout.setVisibility(View.GONE);
            }
        });

        // Show the banner of the ad network selected in the settings
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
            // Modes "1" and "2" run identical code: an AdMob native ad, which falls back to a
            // MoPub banner if it fails.
            iklannativeadmob();
            this.starappiklan.setVisibility(View.GONE);
            banner_programmatic_layout.setVisibility(View.GONE);

        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
            iklannativeadmob();
            this.starappiklan.setVisibility(View.GONE);
            banner_programmatic_layout.setVisibility(View.GONE);
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
            // Mode "3" only reveals the starappiklan layout; no ad is loaded for it here.
            this.starappiklan.setVisibility(View.VISIBLE);
            banner_programmatic_layout.setVisibility(View.GONE);
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
            // Mode "4" leaves banner_programmatic_layout to the listener above, which shows it on
            // adReceived and hides it on failedToReceiveAd. Any value other than "1" to "6"
            // matches no branch, so both layouts keep the visibility set in the XML.
            adview.loadNextAd();
            this.starappiklan.setVisibility(View.GONE);
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("5")) {
            bannerunity();
            this.starappiklan.setVisibility(View.GONE);
            banner_programmatic_layout.setVisibility(View.GONE);
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("6")) {
            bannermopub();
            this.starappiklan.setVisibility(View.GONE);
            banner_programmatic_layout.setVisibility(View.GONE);
        }


        // These interstitials are stored in static fields, so other screens can show them; each
        // new onCreate replaces them with a fresh instance and a new load, destroying the previous
        // Meta one.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // Loaded from Pengaturan.INTERTITIAL_ADMOB; showing it is left to other code through the
        // static field.
        mInterstitialAd.setAdUnitId(Pengaturan.INTERTITIAL_ADMOB);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, Pengaturan.FAN_INTER);
        interstitialAd.loadAd();

        // The loaded AppLovin interstitial is stored in the static loadedAd when it arrives;
        // failures are ignored.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                WebviewActivity.loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });

        // Creates a new interstitial dialog on every onCreate, using this activity as its context,
        // and replaces the previous static dialog.
        interstitialAdlovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

        this.webView = findViewById(R.id.webview);
        // Setting a plain WebViewClient makes link clicks load inside this WebView instead of
        // being handed to another app.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.loadUrl(Pengaturan.URLSATU);
    }

    /**
     * AdMob native load: the native-ad callback fills my_template, onAdLoaded shows the
     * iklannative container, and onAdFailedToLoad hides it and starts a MoPub banner instead.
     */
    private void iklannativeadmob() {
        new AdLoader.Builder(this, Pengaturan.NATIVE_ADMOB).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = WebviewActivity.this.findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                iklannative.setVisibility(RelativeLayout.GONE);
                WebviewActivity.this.bannermopub();
            }

            @Override
            public void onAdLoaded() {
                iklannative.setVisibility(RelativeLayout.VISIBLE);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads a Meta native banner; load errors, clicks and impressions are ignored, and only a
     * successful load leads to inflateAd.
     */
    public void nativbanner() {
        this.nativeBannerAd = new NativeBannerAd(this, Pengaturan.FAN_BANNER_NATIVE);
        this.nativeBannerAd.loadAd(this.nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            public void onAdLoaded(Ad ad) {
                // The identity check ignores a callback from an ad that a later call to this
                // method has already replaced in the field.
                if (WebviewActivity.this.nativeBannerAd != null && WebviewActivity.this.nativeBannerAd == ad) {
                    WebviewActivity.this.inflateAd(WebviewActivity.this.nativeBannerAd);
                }
            }

            public void onError(Ad ad, AdError adError) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onMediaDownloaded(Ad ad) {
            }
        }).build());
    }

    /**
     * Builds the Meta native banner view from native_banner_fan, adds it to
     * native_banner_ad_container, fills its text fields and registers it for clicks.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration before this ad is bound to a new layout.
        nativeBannerAd.unregisterView();
        this.nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so that the root keeps the container's layout params,
        // and then added explicitly on the next line.
        this.adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fan, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(this.adView2);
        RelativeLayout adChoicesContainer = this.adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, this.nativeAdLayout);
        // Emptying the AdChoices container first ensures that only one AdOptionsView sits at index
        // 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = this.adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = this.adView2.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = this.adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = this.adView2.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are clickable; the icon view is passed
        // separately as the ad's icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(this.adView2, nativeAdIconView, clickableViews);
    }

    /**
     * Opens WebviewActivity2; the View parameter is unused, and the signature fits a click-handler
     * method.
     */
    public void pindah(View view) {
        startActivity(new Intent(this, WebviewActivity2.class));
    }

    /**
     * Reached from mode "6" and from the AdMob native failure path; requests a banner 50 dp high
     * for Pengaturan.BANNER_MOPUB.
     */
    public void bannermopub() {
        this.moPubView = findViewById(R.id.mopubbanner);
        this.moPubView.setAdUnitId(Pengaturan.BANNER_MOPUB);
        this.moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
    }

    /**
     * Creates a 320x50 Unity banner in code, adds it to the bottomBanner container and starts
     * loading it; each call adds another banner view.
     */
    public void bannerunity(){
        bottomBanner = new BannerView(this, bannerPlacement, new UnityBannerSize(320, 50));
        bottomBannerView = findViewById(R.id.bottomBanner);
        bottomBannerView.addView(bottomBanner);
        bottomBanner.load();
    }

    @Override
    protected void onDestroy() {
        // Releases the Unity listener and the banners this screen loaded.
        UnityAds.removeListener(unityAdsListener);
        // Null checks are needed because each of these is created only in the branch or callback
        // that uses it.
        if (this.moPubView != null) {
            this.moPubView.destroy();
        }
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.destroy();
        }
        // super.onDestroy runs last, after the ad objects are released. The static interstitials
        // are not touched, so other screens can still use them.
        super.onDestroy();
    }

    /**
     * The activity's own Unity callbacks are empty; onCreate registers the nested UnityAdsListener
     * instance instead.
     */
    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}
