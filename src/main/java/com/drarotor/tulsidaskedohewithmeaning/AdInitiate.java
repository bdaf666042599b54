/*
 * Keeps one interstitial ad on the Application object so activities share it; MainActivity reaches
 * it by casting getApplication(). createInterstitial must run before the other methods, because
 * all of them dereference the field.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdInitiate extends Application {
    public InterstitialAd interstitial;

    public void createInterstitial() {
        interstitial = new InterstitialAd(this);

    interstitial.setAdUnitId(getResources().getString(R.string.Interstitialad));
    }

    public void showInterstitial() {
        interstitial.show();
    }

    /***
     * Logic for determining if Interstitial is loaded
     */
    public boolean isInterstitialLoaded() {
        if (interstitial.isLoaded()) {

            return true;
        }
        else return false;
    }

    /***
     * Request a new Advertisement
     */
    public void requestAd() {
        // Builds a request with default settings; the ad loads in the background, so
        // isInterstitialLoaded stays false until it arrives.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
    }
}
