// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): an ad service is not
// rebuilt. Only the members the app calls; nothing ever loads, each load ends in the caller's failure callback.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    private final int adChoicesPlacement;
    private final VideoOptions videoOptions;
    private final boolean requestMultipleImages;
    private final boolean requestCustomMuteThisAd;

    private NativeAdOptions(Builder builder) {
        adChoicesPlacement = builder.adChoicesPlacement;
        videoOptions = builder.videoOptions;
        requestMultipleImages = builder.requestMultipleImages;
        requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
    }

    public static final class Builder {
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
        private VideoOptions videoOptions;
        private boolean requestMultipleImages;
        private boolean requestCustomMuteThisAd;

        public Builder setAdChoicesPlacement(int placement) { this.adChoicesPlacement = placement; return this; }

        public Builder setVideoOptions(VideoOptions options) { this.videoOptions = options; return this; }

        public Builder setRequestMultipleImages(boolean requested) { this.requestMultipleImages = requested; return this; }

        public Builder setRequestCustomMuteThisAd(boolean requested) { this.requestCustomMuteThisAd = requested; return this; }

        /**
         * Nothing reads the built options back, and AdLoader.Builder drops them; the SDK's expose
         * getters and shape each loaded ad.
         */
        public NativeAdOptions build() { return new NativeAdOptions(this); }
    }
}
