// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): an ad service is not
// rebuilt. Only the members the app calls; nothing ever loads, each load ends in the caller's failure callback.
package com.google.android.gms.ads.interstitial;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
    /**
     * The SDK's class has no such method; this is a package-private helper for
     * InterstitialAd.load.
     */
    static void noFill(final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No ad to show.")));
    }
}
