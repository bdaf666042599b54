// Stand-in for the ad SDK's listener: it hears when an ad was closed and when one loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
