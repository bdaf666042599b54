// Stand-in for the ad SDK's listener: a() reports that an ad was closed, c() that one loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void c() {
    }
}
