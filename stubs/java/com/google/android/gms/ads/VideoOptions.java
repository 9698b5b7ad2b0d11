/*
 * Keeps the builder's values but, unlike the SDK's VideoOptions, gives none back.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;
    private final boolean clickToExpandRequested;

    private VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
        this.clickToExpandRequested = builder.clickToExpandRequested;
    }

    public static final class Builder {
        private boolean startMuted = true;
        private boolean clickToExpandRequested;

        public Builder setStartMuted(boolean startMuted) { this.startMuted = startMuted; return this; }

        public Builder setClickToExpandRequested(boolean requested) { this.clickToExpandRequested = requested; return this; }

        public VideoOptions build() { return new VideoOptions(this); }
    }
}
