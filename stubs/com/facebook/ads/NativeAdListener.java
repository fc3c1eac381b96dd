/* Stand-in for the Audience Network ad service, which cannot be reached here. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
