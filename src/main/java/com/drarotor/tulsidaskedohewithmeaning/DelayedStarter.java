/*
 * Runs once after the splash delay and finishes MainActivity. It then either shows the shared
 * interstitial and lets ResultAdListener open Alllist when the ad closes, or opens Alllist at once
 * when no ad is ready.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import android.content.Intent;

class DelayedStarter implements Runnable
{
    final MainActivity activity;

     DelayedStarter(  final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.finish();

        if (activity.adInitiate.isInterstitialLoaded())
        {
            activity.adInitiate.showInterstitial();
            activity.adInitiate.interstitial.setAdListener(new ResultAdListener(this));

        }
        else
        {
            Intent intent = new Intent(activity, Alllist.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
