/* Stand-in for the Audience Network ad service, which cannot be reached here. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The banner: a plain view. */
public class AdView extends View implements Ad {

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Ad.answer(this, listener);
    }

    public void destroy() {
        listener = null;
    }
}
