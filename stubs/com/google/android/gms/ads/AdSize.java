// Stand-in for the ad SDK's banner sizes; g is the one the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize();
}
