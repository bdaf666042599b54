// Stand-in for the ad SDK's banner: an empty view that reports a load on the main looper when a
// test has made an ad available (AdRequest.adAvailable), and never otherwise.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (AdRequest.adAvailable) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onAdLoaded();
            });
        }
    }
}
