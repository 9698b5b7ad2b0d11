// Stand-in for Google's User Messaging Platform (UMP consent SDK, not served here): consent is not
// required and no form is ever shown. Only the members the app calls.
package com.google.android.ump;

import android.app.Activity;

/** No form exists here: loadConsentForm never hands one out. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
