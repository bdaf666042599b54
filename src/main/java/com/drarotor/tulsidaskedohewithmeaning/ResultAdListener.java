/*
 * When the splash interstitial closes, starts Alllist from the splash activity held by
 * DelayedStarter and finishes that activity.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import android.content.Intent;

class ResultAdListener extends com.google.android.gms.ads.AdListener {
     final DelayedStarter starter;

     ResultAdListener( DelayedStarter starter)
    {
        this.starter = starter;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(starter.activity, Alllist.class);
        starter.activity.startActivity(intent);
        starter.activity.finish();
    }

}
