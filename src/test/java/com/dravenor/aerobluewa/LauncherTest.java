/*
 * Finds every screen this app registers for the launcher and starts each with the same intent the
 * launcher would send, through a full create-to-resume cycle. It prints each screen's title and
 * visible view tree to standard output. A screen with a WebView must have loaded
 * Pengaturan.URLSATU. The set of screens started must be exactly the web screen and the theme
 * screen.
 */
package com.dravenor.aerobluewa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravenor.aerobluewa.wa.ui.Pengaturan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/** The README's start command: starts what the launcher intent resolves to and prints each screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensTheWebScreen() throws Exception {
        // setPackage limits resolution to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A TreeSet makes the final check independent of the order in which the package manager
        // returns entries.
        Set<String> started = new TreeSet<>();
        // The manifest has two launcher entries: the web screen and the theme screen.
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            Intent launch = new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            Activity activity = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
            System.out.println("Started " + entry.activityInfo.name + ", title: " + activity.getTitle());
            // Null when the started layout has no view with this id; the URL check is then
            // skipped.
            WebView webView = activity.findViewById(R.id.webview);
            if (webView != null) {
                System.out.println("Loaded URL: " + shadowOf(webView).getLastLoadedUrl());
                assertEquals(Pengaturan.URLSATU, shadowOf(webView).getLastLoadedUrl());
            }
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), activity.getResources(), "");
            started.add(entry.activityInfo.name);
        }
        assertEquals(new TreeSet<>(Arrays.asList("com.dravenor.aerobluewa.keyboard.ThemeActivity",
                "com.dravenor.aerobluewa.wa.ui.WebviewActivity")), started);
    }

    /**
     * Prints one line per visible view, indented two spaces per depth, such as TextView #txthpk
     * "Pick a theme, then tap Set."; a hidden or gone view is skipped together with its whole
     * subtree.
     */
    private static void print(View view, Resources res, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without an id (View.NO_ID, -1) prints no name.
        String id = view.getId() > 0 ? " #" + res.getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), res, indent + "  ");
            }
        }
    }
}
