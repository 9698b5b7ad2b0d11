// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): an ad service is not
// rebuilt. Only the members the app calls; nothing ever loads, each load ends in the caller's failure callback.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds.clear();
            if (ids != null) testDeviceIds.addAll(ids);
            return this;
        }

        public RequestConfiguration build() { return new RequestConfiguration(new ArrayList<>(testDeviceIds)); }
    }
}
