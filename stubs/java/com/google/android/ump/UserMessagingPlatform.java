// Stand-in for Google's User Messaging Platform (UMP consent SDK, not served here): consent is not
// required and no form is ever shown. Only the members the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {}

    /** One consent state for the process, in which consent is not required. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        // Consent starts as not required, where the SDK's status starts unknown on a first run
        // until an update succeeds.
        if (consentInformation == null) consentInformation = new NotRequired();
        return consentInformation;
    }

    /** There is no form to load: the failure listener is told so on the main thread. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       final OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentFormLoadFailure(new FormError(3, "No consent form is available.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static final class NotRequired implements ConsentInformation {
        @Override public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }

        @Override public boolean isConsentFormAvailable() { return false; }

        /**
         * True from the first call; the SDK's is false while the consent status is still unknown.
         */
        @Override public boolean canRequestAds() { return true; }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             final OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }
    }
}
