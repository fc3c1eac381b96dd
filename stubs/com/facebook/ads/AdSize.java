/* Stand-in for the Audience Network ad service, which cannot be reached here. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
