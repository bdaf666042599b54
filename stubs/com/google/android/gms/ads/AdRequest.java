// Stand-in for the ad SDK, which no registry here serves and no ad network answers: a request is
// filled only while a test's own call sets adAvailable.
package com.google.android.gms.ads;

public class AdRequest {
    /** Whether the ad network has an ad to serve; nothing but a test sets it. */
    public static boolean adAvailable;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
