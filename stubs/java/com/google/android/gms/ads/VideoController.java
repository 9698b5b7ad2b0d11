// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): an ad service is not
// rebuilt. Only the members the app calls; nothing ever loads, each load ends in the caller's failure callback.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() { return videoLifecycleCallbacks; }

    /**
     * Only stored; the SDK calls these callbacks on video events.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { this.videoLifecycleCallbacks = callbacks; }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
        public void onVideoPause() {}
        public void onVideoPlay() {}
        public void onVideoStart() {}
    }
}
