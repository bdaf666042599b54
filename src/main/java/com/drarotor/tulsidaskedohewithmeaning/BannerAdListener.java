/*
 * Reveals the banner container once an ad has loaded, because Detail sets the container to GONE
 * before loading so no empty space shows.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import android.view.View;
import android.widget.LinearLayout;

class BannerAdListener extends com.google.android.gms.ads.AdListener {
     final Detail detail;
     final LinearLayout layout;

    BannerAdListener(Detail detail, LinearLayout layout)
    {
        this.detail = detail;
       this.layout = layout;
    }

    @Override
    public void onAdLoaded()
    {
        layout.setVisibility(View.VISIBLE);
    }
}
