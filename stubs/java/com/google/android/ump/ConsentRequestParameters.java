// Stand-in for Google's User Messaging Platform (UMP consent SDK, not served here): consent is not
// required and no form is ever shown. Only the members the app calls.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) { this.tagForUnderAgeOfConsent = tag; return this; }

        /**
         * Nothing reads the flag back; the SDK's has isTagForUnderAgeOfConsent.
         */
        public ConsentRequestParameters build() { return new ConsentRequestParameters(tagForUnderAgeOfConsent); }
    }
}
