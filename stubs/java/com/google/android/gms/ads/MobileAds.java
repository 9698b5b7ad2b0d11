// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): an ad service is not
// rebuilt. Only the members the app calls; nothing ever loads, each load ends in the caller's failure callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    /** There is nothing to start: the listener is told on the main thread that initialization is complete. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // Empty, unlike the SDK's, which maps each adapter's state.
        final InitializationStatus status = new InitializationStatus() {};
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // Stored only; the SDK applies it to later requests.
        requestConfiguration = configuration;
    }
}
