/*
 * Requests a fresh interstitial each time one is closed, so Detail has another ad loading for its
 * next show.
 */
package com.drarotor.tulsidaskedohewithmeaning;

class DetailAdListener extends com.google.android.gms.ads.AdListener {
    final Detail detail;

    DetailAdListener(Detail detail)
    {
       this.detail = detail;
    }

    @Override
    public void onAdClosed(){
        detail.requestInterstitial();
    }
}
