/*
 * Drives the app under Robolectric, starting from the launcher activity named in the manifest.
 * Time moves only when a test idles the main looper, so delayed and posted tasks run at points the
 * test chooses. The tests check that the splash screen hands off to the list at 4000 ms, and that
 * a loaded interstitial is shown before the list opens. They also check that back on the splash or
 * the list asks for confirmation first, and that each of the nine list entries starts Detail with
 * its index. The static AdRequest.adAvailable flag decides whether ads load, and is reset after
 * every test.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void noAds() {
        // The flag is static, so without this reset a test that enables ads would make later tests
        // in the same run load ads too.
        AdRequest.adAvailable = false;
    }

    /** Starts the launcher activity that the manifest names, as the device's launcher would. */
    private static Activity launch() throws ClassNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher entry. If none is declared, this is
        // null and the next line throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so it is showing before the
        // test goes on.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock by the given time and runs every task that falls
        // due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashOpensListAfterFourSeconds() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AdInitiate);
        Activity splash = launch();
        assertTrue(splash instanceof MainActivity);
        // The splash must run with the fullscreen window flag set.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Checks the boundary in two steps: at 3900 ms nothing has started, and after 100 ms more
        // (4000 ms total) the list has started.
        idleFor(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertEquals(Alllist.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself, so back from the list does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedInterstitialShowsBeforeList() throws Exception {
        AdRequest.adAvailable = true;
        // The counter is static and adds up across tests, so the check compares against this
        // baseline.
        int shown = InterstitialAd.shown;
        Activity splash = launch();

        idleFor(3900);
        // Runs only the task due at 4000 ms. With an ad loaded it calls show(), whose close
        // callback is posted but not yet run, so no activity has started.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(shown + 1, InterstitialAd.shown);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Running the posted onAdClosed is what lets the list open.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Alllist.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertBackAsksBeforeClosing(Activity activity) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Closing App", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure you want to close this application?", shadowOf(dialog).getMessage().toString());
        // Cancelling must leave the activity running. idleFor(0) flushes the work the click posts
        // before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnSplashAndListAsksBeforeClosing() throws Exception {
        assertBackAsksBeforeClosing(launch());
        // The list is built directly, without the splash in front of it.
        assertBackAsksBeforeClosing(Robolectric.setupActivity(Alllist.class));
    }

    @Test
    public void listEntriesOpenTheirPages() {
        Alllist list = Robolectric.setupActivity(Alllist.class);
        // The layout is walked by position: the content root's first child is a scroll container,
        // and its first child holds one view per entry.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup entries = (ViewGroup) scroll.getChildAt(0);
        assertEquals(9, entries.getChildCount());
        for (int i = 0; i < 9; i++) {
            entries.getChildAt(i).performClick();
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(Detail.class.getName(), started.getComponent().getClassName());
            // Entry i passes its index as the string extra "val", e.g. "3" for the fourth entry.
            assertEquals(String.valueOf(i), started.getStringExtra("val"));
        }
    }
}
