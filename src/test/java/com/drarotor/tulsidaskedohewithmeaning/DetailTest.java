/*
 * Opens Detail with a "val" extra and checks the page it loads. Each value 0–8 loads asset page
 * doha(i+1).html in a JavaScript-enabled WebView, with a ShareBridge registered as "app". The
 * tests cover the bridge's share methods, the options-menu intents and their https fallback, the
 * zoom and background buttons, and the ads. Helpers open the activity, click views by their label,
 * fetch the bridge, unwrap chooser intents and select menu items. Shares and menu results are read
 * back from the shadow activity's started-intent queue.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    private static final String PACKAGE = "com.drarotor.tulsidaskedohewithmeaning";
    /**
     * The store link every shared text must end with.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=" + PACKAGE;

    @After
    public void noAds() {
        AdRequest.adAvailable = false;
    }

    private static Detail open(String val) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detail.class).putExtra("val", val);
        return Robolectric.buildActivity(Detail.class, intent).setup().get();
    }

    private static void click(Detail detail, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the label. If nothing matches, get(0) throws
        // IndexOutOfBoundsException.
        detail.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static Detail.ShareBridge bridge(Detail detail) {
        // The name "app" must match the app.makeShare(...) and app.makeWhats(...) calls in the
        // page HTML.
        return (Detail.ShareBridge) shadowOf(detail.webView).getJavascriptInterface("app");
    }

    /** The intent a chooser was opened with. */
    private static Intent chosen(Detail detail) {
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void eachEntryShowsItsOwnPageWithTheBridge() throws Exception {
        for (int i = 0; i < 9; i++) {
            Detail detail = open(String.valueOf(i));
            WebView webView = detail.findViewById(R.id.activity_main_webview);
            String url = shadowOf(webView).getLastLoadedUrl();
            // Values are shifted by one: "0" loads doha1.html, "8" loads doha9.html.
            assertEquals("file:///android_asset/doha" + (i + 1) + ".html", url);
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            // instanceof is false on null, so this fails if no bridge was registered under "app".
            assertTrue(bridge(detail) instanceof Detail.ShareBridge);
            assertTrue((detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            try (InputStream page = detail.getAssets().open(url.substring("file:///android_asset/".length()))) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                // Every page must call both bridge methods, or its share buttons would reach
                // nothing.
                assertTrue(html.contains("app.makeShare(") && html.contains("app.makeWhats("));
            }
        }
    }

    @Test
    public void makeShareOpensChooserWithTextAndStoreLink() {
        Detail detail = open("0");
        bridge(detail).makeShare("doha");
        Intent share = chosen(detail);
        assertEquals("text/plain", share.getType());
        // The shared text is the argument, a newline, then the store link.
        assertEquals("doha\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void makeWhatsSharesToWhatsAppOnlyWhenInstalled() {
        Detail detail = open("0");
        bridge(detail).makeWhats("doha");
        // With no com.whatsapp package installed, only the "Not Found" toast appears and nothing
        // is started.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering the package makes the same call build a chooser whose inner intent is pinned
        // to that package.
        shadowOf(detail.getPackageManager()).installPackage(whatsApp);
        bridge(detail).makeWhats("doha");
        Intent share = chosen(detail);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("doha\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static Intent select(Detail detail, int itemId) {
        RoboMenu menu = new RoboMenu(detail);
        // The menu must be filled before findItem can find the ids.
        detail.onCreateOptionsMenu(menu);
        // onOptionsItemSelected must return true for each of these items, marking them handled.
        assertTrue(detail.onOptionsItemSelected(menu.findItem(itemId)));
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void menuItemsStartTheirIntents() {
        Detail detail = open("0");
        // With no activity checks, the market: links are tried first and are what get started.
        assertEquals("market://details?id=" + PACKAGE, select(detail, R.id.rate).getDataString());
        assertEquals("market://search?q=pub:samplepublisher", select(detail, R.id.otherapps).getDataString());

        Intent share = select(detail, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Let me recommend this application\n\n") && text.endsWith("\n\n" + STORE));
    }

    @Test
    public void rateAndOtherAppsFallBackToWebStoreWithoutMarket() {
        Detail detail = open("0");
        // From here, starting an intent that no activity resolves fails. The market: intents now
        // fail, and only the browser registered below handles https.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(detail.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(detail.getPackageManager()).addIntentFilterForActivity(browser, web);

        // Both items then fall back to the equivalent https store pages.
        assertEquals(STORE, select(detail, R.id.rate).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=samplepublisher",
                select(detail, R.id.otherapps).getDataString());
    }

    @Test
    public void zoomButtonsStepTextZoomBy13() {
        Detail detail = open("0");
        click(detail, "Zoom in");
        // Each step is 13 from the default of 100, so 100 → 113. Two zoom-outs give 113 → 100 →
        // 87.
        assertEquals(113, detail.webView.getSettings().getTextZoom());
        click(detail, "Zoom out");
        click(detail, "Zoom out");
        assertEquals(87, detail.webView.getSettings().getTextZoom());
        for (int i = 0; i < 7; i++) {
            click(detail, "Zoom out");
        }
        // Six more steps reach 9 (87, 74, 61, 48, 35, 22, 9). The seventh leaves it at 9, so zoom
        // out never goes below 9.
        assertEquals(9, detail.webView.getSettings().getTextZoom());
    }

    @Test
    public void backgroundButtonMovesTaskBack() {
        Detail detail = open("0");
        click(detail, "Background");
        // The button moves the task back instead of finishing the activity, and shows a toast.
        assertTrue(shadowOf(detail).isTaskMovedToBack());
        assertEquals("App running in background", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerShowsOnLoadAndBackShowsInterstitialOnSomeDraws() {
        // With no ad available, no load is reported and the banner stays hidden.
        assertEquals(View.GONE, open("0").findViewById(R.id.adver).getVisibility());

        AdRequest.adAvailable = true;
        int shows = 0, skips = 0;
        // Whether back shows the interstitial varies between runs. The loop opens the page up to
        // 60 times and stops once it has seen both outcomes.
        for (int i = 0; i < 60 && (shows == 0 || skips == 0); i++) {
            Detail detail = open("0");
            // setup() runs the posted onAdLoaded, which makes the banner visible.
            assertEquals(View.VISIBLE, detail.findViewById(R.id.adver).getVisibility());
            int shown = InterstitialAd.shown, requested = InterstitialAd.requested;
            detail.onBackPressed();
            // Runs the posted close callback and any reload it triggers before the counters are
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(detail.isFinishing());
            if (InterstitialAd.shown > shown) {
                shows++;
                // The preloaded ad is shown, not replaced; DetailAdListener asks again when it closes.
                assertEquals(requested + 1, InterstitialAd.requested);
            } else {
                skips++;
            }
        }
        // Both outcomes must occur within the 60 tries.
        assertTrue(shows > 0 && skips > 0);
    }
}
