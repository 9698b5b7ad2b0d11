// Stand-in for Google's User Messaging Platform (UMP consent SDK, not served here): consent is not
// required and no form is ever shown. Only the members the app calls.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    /**
     * Gives neither back, unlike the SDK's getters.
     */
    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
