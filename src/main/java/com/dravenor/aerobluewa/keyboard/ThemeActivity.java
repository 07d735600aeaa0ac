/*
 * Lets the user pick one of ten keyboard themes and saves the choice, while showing banner, native
 * and interstitial ads chosen by the shared mode string Pengaturan.PENGATURAN_IKLAN. onCreate
 * starts the ad SDKs, loads the banner or native ad for the current mode and wires the ten theme
 * buttons and the set and close buttons. A theme tap records the choice in pilih, previews it in a
 * panel and advances a shared static counter that fires an interstitial once it reaches
 * Pengaturan.INTERVAL. The set button maps pilih to a stored index under THEME_KEY and closes the
 * screen, and onDestroy releases the ad objects that were created.
 */
package com.dravenor.aerobluewa.keyboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.dravenor.aerobluewa.R;
import com.dravenor.aerobluewa.wa.ui.Pengaturan;
import com.dravenor.aerobluewa.wa.ui.WebviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends AppCompatActivity implements View.OnClickListener,IUnityAdsListener {

    /**
     * The activity implements the Unity listener with empty bodies, but onCreate registers the
     * nested UnityAdsListener instance, not the activity, so these methods are not passed to
     * UnityAds by the shown code.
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

    /**
     * Preference key under which the zero-based theme index is stored; other code can read the
     * chosen theme under the same key.
     */
    public static final String THEME_KEY = "theme_key";

    private SharedPreferences sharedPreferences;

    boolean consent;

    private MoPubView moPubView;

    private MoPubInterstitial mInterstitial;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView2;

    /////************Native FAN
    private NativeBannerAd nativeBannerAd;
    /**
     * Kept in a field so onDestroy can remove the same instance that onCreate added.
     */
    private UnityAdsListener unityAdsListener;

///// UNITY
    private String unityGameID = "YOUR_UNITY_GAME_ID";
   /**
    * Placement shown as the interstitial in mode "5"; bannerPlacement is used only for the banner
    * in bannerunity.
    */
   private String placementId = "video";
    private String bannerPlacement = "Banner";

    ///// UNITY


    private Button btclose, btset;
    /**
     * starappiklan is shown only in mode "3"; iklannative holds the AdMob native template and is
     * hidden if it fails to load; kbr is the preview panel that a theme tap opens and btclose
     * hides.
     */
    private RelativeLayout starappiklan,iklannative,kbr;

    private ImageView plihgambar;

    /**
     * 0 until a theme button has been tapped, then 1 to 10 by button; the set button stores pilih
     * minus one.
     */
    private int pilih = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        ////// UNITY
        unityAdsListener = new UnityAdsListener();
        UnityAds.addListener(unityAdsListener);
        // Test mode comes from the shared Pengaturan flag, so one constant switches test ads for
        // the whole app.
        UnityAds.initialize(ThemeActivity.this, unityGameID, unityAdsListener, Pengaturan.TEST_MODE_UNITYADS);
        ////// UNITY

        starappiklan = findViewById(R.id.mainLayout);
        iklannative= findViewById(R.id.iklannative);

        kbr= findViewById(R.id.kbr);
        btclose= findViewById(R.id.btclose);

        btset= findViewById(R.id.btset);


        plihgambar= findViewById(R.id.pilihgambar);



        // Closing the preview only hides kbr; pilih keeps its value, so pressing set later still
        // saves the last previewed theme.
        btclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kbr.setVisibility(View.GONE);
            }
        });




        TextView txthpk = findViewById(R.id.txthpk);
        txthpk.setText(Pengaturan.HPKNYA);
        //// Apploving
        final LinearLayout banner_programmatic_layout = findViewById(R.id.banner_programmatic_layout);
        AppLovinAdView appLovinAdView = findViewById(R.id.ad_view);
        // The listener sets the banner's visibility from the load result; it is attached before
        // loadNextAd so mode "4" never misses the outcome.
        appLovinAdView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                banner_programmatic_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                banner_programmatic_layout.setVisibility(View.GONE);
            }
        });
        /////// MOPUB
        mInterstitial = new MoPubInterstitial(ThemeActivity.this, Pengaturan.INTER_MOPUB);
        mInterstitial.load();


        // Each mode loads at most one banner or native ad; for any value other than "1" to "6"
        // none is loaded and starappiklan and the AppLovin layout keep their layout defaults.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
            iklannativeadmob();
            starappiklan.setVisibility(View.GONE);

            banner_programmatic_layout.setVisibility(View.GONE);


        }else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
            iklannativeadmob();
            starappiklan.setVisibility(View.GONE);

            banner_programmatic_layout.setVisibility(View.GONE);


        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {

            starappiklan.setVisibility(View.VISIBLE);

            banner_programmatic_layout.setVisibility(View.GONE);


        }else if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {

            // Mode "4" does not hide banner_programmatic_layout here; the load listener above
            // shows it on success and hides it on failure.
            appLovinAdView.loadNextAd();

            starappiklan.setVisibility(View.GONE);
        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("5")) {
            bannerunity();
            starappiklan.setVisibility(View.GONE);

            banner_programmatic_layout.setVisibility(View.GONE);
        }


        else if (Pengaturan.PENGATURAN_IKLAN.equals("6")) {
            bannermopub();
            starappiklan.setVisibility(View.GONE);

            banner_programmatic_layout.setVisibility(View.GONE);


        }

        ImageButton theme1_imageButton = findViewById(R.id.theme1_imageButton);

        ImageButton theme2_imageButton = findViewById(R.id.theme2_imageButton);
        ImageButton theme3_imageButton = findViewById(R.id.theme3_imageButton);
        ImageButton theme4_imageButton = findViewById(R.id.theme4_imageButton);

        ImageButton theme5_imageButton = findViewById(R.id.theme5_imageButton);
        ImageButton theme6_imageButton = findViewById(R.id.theme6_imageButton);
        ImageButton theme7_imageButton = findViewById(R.id.theme7_imageButton);
        ImageButton theme8_imageButton = findViewById(R.id.theme8_imageButton);
        ImageButton theme9_imageButton = findViewById(R.id.theme9_imageButton);
        ImageButton theme10_imageButton = findViewById(R.id.theme10_imageButton);


        theme1_imageButton.setOnClickListener(this);

        theme2_imageButton.setOnClickListener(this);
        theme3_imageButton.setOnClickListener(this);
        theme4_imageButton.setOnClickListener(this);
        theme5_imageButton.setOnClickListener(this);
        theme6_imageButton.setOnClickListener(this);
        theme7_imageButton.setOnClickListener(this);
        theme8_imageButton.setOnClickListener(this);
        theme9_imageButton.setOnClickListener(this);
        theme10_imageButton.setOnClickListener(this);


        // Default shared preferences, so the stored THEME_KEY is visible to any code in the app
        // that reads the same default file.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // One editor is created and reused by every click; apply writes in the background, so
        // finish can run at once without waiting for the disk.
        final SharedPreferences.Editor editor = sharedPreferences.edit();


        btset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chain maps pilih to a zero-based index, for example pilih 3 stores 2 and
                // pilih 10 stores 9; with pilih 0 nothing is stored and the screen stays open.
                if (pilih == 1) {
                    editor.putInt(THEME_KEY, 0).apply();
                    finish();
                }else if (pilih == 2) {
                    editor.putInt(THEME_KEY, 1).apply();
                    finish();
                }else if (pilih == 3) {
                    editor.putInt(THEME_KEY, 2).apply();
                    finish();
                }else if (pilih == 4) {
                    editor.putInt(THEME_KEY, 3).apply();
                    finish();
                }else if (pilih == 5) {
                    editor.putInt(THEME_KEY, 4).apply();
                    finish();
                }else if (pilih == 6) {
                    editor.putInt(THEME_KEY, 5).apply();
                    finish();
                }
                else if (pilih == 7) {
                    editor.putInt(THEME_KEY, 6).apply();
                    finish();
                }
                else if (pilih == 8) {
                    editor.putInt(THEME_KEY, 7).apply();
                    finish();
                }
                else if (pilih == 9) {
                    editor.putInt(THEME_KEY, 8).apply();
                    finish();
                }
                else if (pilih == 10) {
                    editor.putInt(THEME_KEY, 9).apply();
                    finish();
                }

                // The toast runs after finish too, so it still shows as the screen closes, and it
                // also shows when pilih is 0 and nothing was saved.
                Toast.makeText(ThemeActivity.this, "Theme is selected.", Toast.LENGTH_SHORT).show();
            }
        });

    }



    @Override
    public void onClick(View view) {
        // Every case sets pilih and the preview image 100 ms later on the main thread, while kbr
        // becomes visible at once; a set press inside that delay still reads the previous pilih.
        switch (view.getId()) {
            case R.id.theme1_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 1;
                        plihgambar.setBackgroundResource(R.drawable.alien_1);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);


                break;
            case R.id.theme2_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 2;
                        plihgambar.setBackgroundResource(R.drawable.alien_2);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);


                break;
            case R.id.theme3_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 3;
                        plihgambar.setBackgroundResource(R.drawable.alien_3);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);


                break;
            case R.id.theme4_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 4;
                        plihgambar.setBackgroundResource(R.drawable.alien_4);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);

                break;
            case R.id.theme5_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 5;
                        plihgambar.setBackgroundResource(R.drawable.alien_5);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);
                break;


            case R.id.theme6_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 6;
                        plihgambar.setBackgroundResource(R.drawable.alien_6);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);

                break;
            case R.id.theme7_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 7;
                        plihgambar.setBackgroundResource(R.drawable.alien_7);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);
                break;


            case R.id.theme8_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 8;
                        plihgambar.setBackgroundResource(R.drawable.alien_8);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);
                break;

            case R.id.theme9_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 9;
                        plihgambar.setBackgroundResource(R.drawable.alien_9);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);
                break;

            case R.id.theme10_imageButton:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pilih = 10;
                        plihgambar.setBackgroundResource(R.drawable.alien_10);
                    }
                }, 100);
                kbr.setVisibility(View.VISIBLE);
                break;
        }
        /////// Iklan Next
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {


            // The counter is static and shared, so taps here add to the count from other screens;
            // with counter 0 and INTERVAL 3 the taps raise it to 1, 2 and 3 and the fourth tap
            // shows an ad and resets it to 0.
            if (Pengaturan.counter >= Pengaturan.INTERVAL) {


                // Mode "1" tries the AdMob interstitial held by WebviewActivity, then the MoPub
                // one, then AppLovin; each shown ad is reloaded at once so the next interval has
                // one ready.
                if (WebviewActivity.mInterstitialAd.isLoaded()) {
                    WebviewActivity.mInterstitialAd.show();
                    WebviewActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                } else {
                    WebviewActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    if (mInterstitial.isReady()) {
                        mInterstitial.show();
                        mInterstitial.load();
                    } else {
                        mInterstitial.load();
                        WebviewActivity.interstitialAdlovin.showAndRender(WebviewActivity.loadedAd);
                    }
                }
                // The counter resets even when the fallback had nothing to show, so a missed ad
                // waits a full interval before the next try.
                Pengaturan.counter=0;
            } else {
                Pengaturan.counter++;


            }
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {

            // Mode "2" skips MoPub: AdMob first, AppLovin when AdMob is not loaded.
            if (Pengaturan.counter >= Pengaturan.INTERVAL) {
                if (WebviewActivity.mInterstitialAd.isLoaded()) {
                    WebviewActivity.mInterstitialAd.show();
                    WebviewActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());


                } else {
                    WebviewActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());


                    WebviewActivity.interstitialAdlovin.showAndRender(WebviewActivity.loadedAd);
                }
                Pengaturan.counter=0;


            } else {
                Pengaturan.counter++;


            }


        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
            if (Pengaturan.counter >= Pengaturan.INTERVAL) {

                // StartApp shows its own ad on this activity; there is no ready check, and the
                // counter resets either way.
                StartAppAd.showAd(this);
                Pengaturan.counter=0;
            } else {
                Pengaturan.counter++;


            }

        }
        else if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
            if (Pengaturan.counter >= Pengaturan.INTERVAL) {
                // AppLovin shows the ad kept in WebviewActivity.loadedAd, so this depends
                // on that activity having loaded it.
                WebviewActivity.interstitialAdlovin.showAndRender(WebviewActivity.loadedAd);
                Pengaturan.counter=0;
            } else {
                Pengaturan.counter++;
            }
        }



        else if (Pengaturan.PENGATURAN_IKLAN.equals("5")) {

            if (Pengaturan.counter >= Pengaturan.INTERVAL) {
                // If the Unity placement is not ready no ad shows, but the counter still resets
                // below.
                if(UnityAds.isReady(placementId))
                    UnityAds.show(ThemeActivity.this, placementId);
                Pengaturan.counter=0;

            } else {
                Pengaturan.counter++;


            }
        }


        else if (Pengaturan.PENGATURAN_IKLAN.equals("6")) {
            if (Pengaturan.counter >= Pengaturan.INTERVAL) {

                // In mode "6" a not-ready MoPub interstitial is only reloaded, so nothing shows on
                // this tap and the count starts again.
                if (mInterstitial.isReady()) {
                    mInterstitial.show();
                    mInterstitial.load();

                } else {

                    mInterstitial.load();
                }
                Pengaturan.counter=0;
            } else {
                Pengaturan.counter++;
            }
        }



        ////Next IKLAN
    }

    @Override
    public void onBackPressed() {
        // Back only closes the screen; pilih is not saved unless set was pressed.
        super.onBackPressed();


    }

    ////// IKLAN NATIVE IKLAN
    private void iklannativeadmob() {

        // The native ad fills the TemplateView when it arrives; the AdListener decides whether its
        // container is shown.
        AdLoader adLoader = new AdLoader.Builder(this, Pengaturan.NATIVE_ADMOB)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        TemplateView template  = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    // Failure hides the native container and loads the MoPub banner instead, which
                    // is why moPubView may be set outside mode "6".
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Fall back to the MoPub banner
                        iklannative.setVisibility(View.GONE);
                        bannermopub();

                    }

                    @Override
                    public void onAdLoaded() {

                        // The container becomes visible only after a load, so an empty template is
                        // never shown.
                        iklannative.setVisibility(View.VISIBLE);
                    }
                })

                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }



    /////// Native FAN
    public void nativbanner(){

        // A new ad replaces the field, so the onAdLoaded guard drops results from an older load
        // that finish late.
        nativeBannerAd = new NativeBannerAd(this, Pengaturan.FAN_BANNER_NATIVE);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Race condition, load() called again before last ad was displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }

                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        // load the ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }


    /**
     * Each call inflates a new native_banner_fan view and adds it to the container without
     * removing earlier ones; unregisterView first detaches the ad from views it was registered
     * with.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fan, nativeAdLayout, false);
        nativeAdLayout.addView(adView2);

        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        // The AdChoices view is placed at index 0 after removeAllViews, so the container holds
        // exactly one of them.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the layout does not shift when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());

        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button react to clicks; the icon is passed as the
        // media view.
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);
    }
    ////////// ENd Native FAN



    ///////////////// Menu Activity
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        // Returning true makes the menu from menu_main2 appear.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();



        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_share) {
            // Shares plain text made from the shareit string followed by the app's store page
            // address.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.dravenor.aerobluewa" );
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
            return true;
        }
        if (id == R.id.menu_rate) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dravenor.aerobluewa"));
            startActivity(browserIntent);
            return true;
        }
        if (id == R.id.menu_privacy) {
            // The privacy item opens the address held in Pengaturan.MOREAPP in a browser or
            // viewer.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Pengaturan.MOREAPP));
            startActivity(browserIntent);
            return true;
        }

        // Unhandled items, including the up arrow enabled in onCreate, go to the default handling.
        return super.onOptionsItemSelected(item);
    }


    ////// mopub
    public void bannermopub() {
        // Called from mode "6" or as the AdMob native fallback, so the banner view may load in
        // modes "1" and "2" too.
        moPubView = findViewById(R.id.mopubbanner);
        moPubView.setAdUnitId(Pengaturan.BANNER_MOPUB);
        // Requests a banner 50 dp high for the mopubbanner view.
        moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

    }



                ////// end mopub


    //////////// banner unitiyAads
    BannerView bottomBanner;
    RelativeLayout bottomBannerView;


    /**
     * Each call creates a new 320 by 50 Unity banner and adds it to bottomBanner; onCreate calls
     * it only in mode "5".
     */
    public  void bannerunity() {

        bottomBanner = new BannerView(this, bannerPlacement, new UnityBannerSize(320, 50));

        bottomBannerView = findViewById(R.id.bottomBanner);
        bottomBannerView.addView(bottomBanner);

        // Load a banner ad.
        bottomBanner.load();
    }


    //////////// banner unitiyAds

    @Override
    protected void onDestroy() {
        // Releases the Unity listener, the MoPub interstitial and the banners this screen loaded.
        UnityAds.removeListener(unityAdsListener);
        // mInterstitial needs no null check because onCreate always creates it; the other ad
        // objects exist only in some modes and are checked first.
        mInterstitial.destroy();
        if (moPubView != null) {
            moPubView.destroy();
        }
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    /////// iklan unity
    private static class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(final String placementId) {

        }

        @Override
        public void onUnityAdsStart(final String placementId) {

        }

        @Override
        public void onUnityAdsFinish(final String placementId, final UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message) {

        }
    }
////////iklan unity



}
