/* Stand-in for the Audience Network ad service, which cannot be reached here. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Ad.answer(this, listener);
    }

    public void destroy() {
        listener = null;
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
    }
}
