/* Stand-in for the Audience Network ad service, which cannot be reached here. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd extends NativeAdBase implements Ad {

    /**
     * Null: no ad is served. Set only by a test's own call: every load then succeeds and the native
     * ad shows these texts, in order advertiser name, body, social context, call to action and
     * sponsored label.
     */
    public static String[] fill;

    private NativeAdListener listener;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Ad.answer(this, listener);
    }

    public void destroy() {
        listener = null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
            List<View> clickableViews) {
        this.clickableViews.addAll(clickableViews);
    }

    public void unregisterView() {
        clickableViews.clear();
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        for (View view : clickableViews) {
            view.setOnTouchListener(listener);
        }
    }

    public String getAdvertiserName() {
        return fill[0];
    }

    public String getAdBodyText() {
        return fill[1];
    }

    public String getAdSocialContext() {
        return fill[2];
    }

    public String getAdCallToAction() {
        return fill[3];
    }

    public boolean hasCallToAction() {
        return !fill[3].isEmpty();
    }

    public String getSponsoredTranslation() {
        return fill[4];
    }
}
