// Stand-in for the ad SDK's full-screen ad: it loads only when a test has made an ad available
// (AdRequest.adAvailable). A new load replaces the ad loaded before it. Loads and closes are
// reported on the main looper, to the listener set at that time. Tests read how many were requested
// and shown; a shown ad is closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static int requested;
    public static int shown;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        requested++;
        loaded = false;
        if (AdRequest.adAvailable) {
            mainHandler.post(() -> {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            });
        }
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, if any; the user closes it at once. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        shown++;
        mainHandler.post(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}
