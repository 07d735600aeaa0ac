/*
 * Drives the web screens and the theme screen through Robolectric and checks what each shows and
 * does: pages loaded, theme picking and saving, the interstitial counter, menu intents, and the
 * banner views each ad mode leaves in place. Many checks read and write Pengaturan's static
 * settings and WebviewActivity's static interstitial handles, which outlive a single test, so
 * resetSettings puts them back after each one. The banner checks describe what each mode leaves
 * when no ad arrives.
 */
package com.dravenor.aerobluewa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.dravenor.aerobluewa.keyboard.ThemeActivity;
import com.dravenor.aerobluewa.wa.ui.Pengaturan;
import com.dravenor.aerobluewa.wa.ui.WebviewActivity;
import com.dravenor.aerobluewa.wa.ui.WebviewActivity2;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The web screens and the theme screen, started as the manifest starts them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The store link that the share and rate menu items must build, ending in this app's package
     * name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.dravenor.aerobluewa";

    /**
     * Restores the defaults shown in Pengaturan (mode "3", counter 0) and clears the static
     * interstitials, so a mode or handle set by one test cannot carry into the next.
     */
    @After
    public void resetSettings() {
        Pengaturan.PENGATURAN_IKLAN = "3";
        Pengaturan.counter = 0;
        WebviewActivity.mInterstitialAd = null;
        WebviewActivity.interstitialAd = null;
        WebviewActivity.interstitialAdlovin = null;
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup runs the full create, start and resume sequence and makes the window visible, so
        // views and listeners are live.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static ImageButton theme(Activity activity, int n) {
        // The id is looked up by name, theme1_imageButton to theme10_imageButton; a name that does
        // not exist gives id 0.
        int id = activity.getResources().getIdentifier("theme" + n + "_imageButton", "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    private static SharedPreferences preferences(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /** The page behind a file:///android_asset/ address ships with the app. */
    private static void assertShipped(Activity activity, String url) throws Exception {
        // Strips the prefix to an asset path, for example page1.html; open throws if the page is
        // absent, and read returns -1 if the file is empty.
        try (InputStream page = activity.getAssets().open(url.replace("file:///android_asset/", ""))) {
            assertTrue(page.read() >= 0);
        }
    }

    @Test
    public void webScreenLoadsFirstPageAndPreloadsInterstitials() throws Exception {
        WebviewActivity activity = start(WebviewActivity.class);
        assertShipped(activity, Pengaturan.URLSATU);

        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(Pengaturan.URLSATU, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainLayout).getVisibility());
        // With the default mode "3", creating the web screen has already set all three static
        // interstitial handles.
        assertNotNull(WebviewActivity.mInterstitialAd);
        assertNotNull(WebviewActivity.interstitialAd);
        assertNotNull(WebviewActivity.interstitialAdlovin);
    }

    @Test
    public void nextButtonOpensSecondPage() throws Exception {
        WebviewActivity activity = start(WebviewActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its label text rather than by an id, and the first match is
        // clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.next), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();

        // getNextStartedActivity returns the intent the click recorded, and the second screen is
        // built from that same intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity2.class.getName(), next.getComponent().getClassName());
        WebviewActivity2 second = Robolectric.buildActivity(WebviewActivity2.class, next).setup().get();
        assertEquals(Pengaturan.URLDUA, shadowOf((WebView) second.findViewById(R.id.webview)).getLastLoadedUrl());
        assertShipped(second, Pengaturan.URLDUA);
    }

    @Test
    public void themeScreenShowsLabelThemesAndBanner() {
        ThemeActivity activity = start(ThemeActivity.class);

        assertEquals(Pengaturan.HPKNYA, ((TextView) activity.findViewById(R.id.txthpk)).getText().toString());
        for (int n = 1; n <= 10; n++) {
            int art = activity.getResources().getIdentifier("alien_" + n, "drawable", activity.getPackageName());
            assertEquals(art, shadowOf(theme(activity, n).getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.kbr).getVisibility());
    }

    @Test
    public void pickingAThemeAndSettingItStoresIt() {
        ThemeActivity activity = start(ThemeActivity.class);
        theme(activity, 4).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.kbr).getVisibility());
        // The preview is applied after a delay on the main thread, so the looper must run 100 ms
        // before the background is checked.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(R.drawable.alien_4, shadowOf(activity.findViewById(R.id.pilihgambar).getBackground()).getCreatedFromResId());

        // Closing hides the preview but keeps the pick, since set still stores it below.
        activity.findViewById(R.id.btclose).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.kbr).getVisibility());

        activity.findViewById(R.id.btset).performClick();
        // Theme 4 is stored as 3 under THEME_KEY, and setting it finishes the screen with a toast.
        assertEquals(3, preferences(activity).getInt(ThemeActivity.THEME_KEY, -1));
        assertTrue(activity.isFinishing());
        assertEquals("Theme is selected.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setStoresNothingUntilAThemeIsPicked() {
        ThemeActivity activity = start(ThemeActivity.class);
        activity.findViewById(R.id.btset).performClick();
        assertEquals("Theme is selected.", ShadowToast.getTextOfLatestToast());

        // Within the 100 ms before the pick lands, "set" still sees no theme.
        theme(activity, 2).performClick();
        // The looper has not run since the tap, so the delayed pick has not landed: no key is
        // written and the screen stays open.
        activity.findViewById(R.id.btset).performClick();
        assertFalse(preferences(activity).contains(ThemeActivity.THEME_KEY));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void themeTapsCountToIntervalThenTryTheNetworksChain() {
        for (String mode : new String[] {"1", "2", "3", "4", "5", "6"}) {
            Pengaturan.PENGATURAN_IKLAN = mode;
            Pengaturan.counter = 0;
            // The web screen is created first in every round, which sets the static interstitial
            // handles.
            start(WebviewActivity.class);
            ThemeActivity activity = start(ThemeActivity.class);
            // With INTERVAL 3, taps one to three raise the counter to 1, 2 and 3; the fourth tap
            // must bring it back to 0 in every mode.
            for (int tap = 1; tap <= Pengaturan.INTERVAL; tap++) {
                theme(activity, 1).performClick();
                assertEquals(tap, Pengaturan.counter);
            }
            theme(activity, 1).performClick();
            assertEquals("mode " + mode, 0, Pengaturan.counter);
        }
    }

    @Test
    public void menuItemsStartTheirIntents() {
        ThemeActivity activity = start(ThemeActivity.class);
        // A MenuBuilder lets the options menu be inflated and its items passed to
        // onOptionsItemSelected without a toolbar.
        MenuBuilder menu = new MenuBuilder(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));

        activity.onOptionsItemSelected(menu.findItem(R.id.menu_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the shareit string, one space, then STORE.
        assertEquals(activity.getString(R.string.shareit) + " " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.onOptionsItemSelected(menu.findItem(R.id.menu_rate));
        assertEquals(Uri.parse(STORE), shadowOf(activity).getNextStartedActivity().getData());

        activity.onOptionsItemSelected(menu.findItem(R.id.menu_privacy));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(Pengaturan.MOREAPP), privacy.getData());
    }

    @Test
    public void bannerFollowsTheSettingOnBothScreens() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(WebviewActivity.class, ThemeActivity.class)) {
            for (String mode : new String[] {"1", "2", "3", "4", "5", "6"}) {
                Pengaturan.PENGATURAN_IKLAN = mode;
                Activity activity = start(screen);
                String where = screen.getSimpleName() + " mode " + mode;
                // Expected per mode when nothing fills: 1, 2 and 6 keep a moPubView; only 3 shows
                // mainLayout; only 5 puts a BannerView into bottomBanner; every mode hides
                // iklannative and banner_programmatic_layout.
                boolean admob = mode.equals("1") || mode.equals("2");
                // AdMob never fills here, so modes 1 and 2 hide the native ad and fall back to MoPub.
                assertEquals(where, admob || mode.equals("6"), field(activity, "moPubView") != null);
                assertEquals(where, View.GONE, activity.findViewById(R.id.iklannative).getVisibility());
                assertEquals(where, mode.equals("3") ? View.VISIBLE : View.GONE, activity.findViewById(R.id.mainLayout).getVisibility());
                // Mode 4 leaves the AppLovin layout to its listener, which hides it on no fill.
                assertEquals(where, View.GONE, activity.findViewById(R.id.banner_programmatic_layout).getVisibility());
                ViewGroup bottom = activity.findViewById(R.id.bottomBanner);
                assertEquals(where, mode.equals("5") ? 1 : 0, bottom.getChildCount());
                // With no children, getChildAt(0) returns null, which is not an instance of
                // BannerView, so this check also holds for the modes other than 5.
                assertEquals(where, mode.equals("5"), bottom.getChildAt(0) instanceof BannerView);
            }
        }
    }

    @Test
    public void metaNativeBannerRequestSurvivesNoFill() throws Exception {
        WebviewActivity web = start(WebviewActivity.class);
        // nativbanner is called directly to request a native banner on each screen; on no fill the
        // ad object stays set while no adView2 is created and the container stays empty.
        web.nativbanner();
        ThemeActivity theme = start(ThemeActivity.class);
        theme.nativbanner();
        for (Activity activity : new Activity[] {web, theme}) {
            assertNotNull(field(activity, "nativeBannerAd"));
            assertNull(field(activity, "adView2"));
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
        }
    }
}
