/* Stand-in for the Audience Network ad service, which cannot be reached here. */
package com.facebook.ads;

import android.view.View;

public class NativeAdBase {

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
            view.setTag(tag);
        }
    }
}
