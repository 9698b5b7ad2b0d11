// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): an ad service is not
// rebuilt. Only the members the app calls; nothing ever loads, each load ends in the caller's failure callback.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Banner of the given width (dp); with no ad its height is left open (0). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK works out a height from the device and orientation; here it is always 0.
        return new AdSize(width, 0);
    }

    /** Inline banner of the given width (dp); its height is left to the ad. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 0);
    }
}
