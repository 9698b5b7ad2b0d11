// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): an ad service is not
// rebuilt. Only the members the app calls; nothing ever loads, each load ends in the caller's failure callback.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** The error every load ends in here: no ad to fill the request. */
    static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Takes no domain, cause or response info, unlike the SDK's constructor.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Hands the caller a no-fill error on the main thread, after the call that asked for the ad returns. */
    static void noFill(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.")));
    }

    interface Callback {
        void onFailed(LoadAdError error);
    }
}
