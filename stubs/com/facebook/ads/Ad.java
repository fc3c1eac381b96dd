/* Stand-in for the Audience Network ad service, which cannot be reached here. */
package com.facebook.ads;

public interface Ad {

    /**
     * There is no ad server: a load answers its listener at once, with "No fill" unless a test has
     * set {@link NativeAd#fill}, and does nothing while no listener is set.
     */
    static void answer(Ad ad, AdListener listener) {
        if (listener == null) {
            return;
        }
        if (NativeAd.fill == null) {
            listener.onError(ad, new AdError("No fill"));
        } else {
            listener.onAdLoaded(ad);
        }
    }
}
