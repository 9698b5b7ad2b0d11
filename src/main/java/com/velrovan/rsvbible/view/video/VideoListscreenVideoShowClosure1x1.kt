/*
 * A Retrofit callback for the video list request: it writes the top-level videoresponse1 that the
 * rows read, and sets the view model's alert on every outcome.
 */
package com.velrovan.rsvbible.view.video

import com.velrovan.rsvbible.modell.video.videolist
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the category's video list: the body is kept in videoresponse1 and the spinner ends
 * either way.
 */
internal class VideoListscreenVideoShowClosure1x1(private val videoListViewmodel: videoListViewmodel) : Callback<videolist> {
    override fun onResponse(call: Call<videolist>, response: Response<videolist>) {
        // A failed status leaves videoresponse1 as it was; only a success replaces it, and the
        // body it stores may itself be null.
        if (response.isSuccessful) {
            videoresponse1 = response.body()
        }
        videoListViewmodel.alert = true
    }

    override fun onFailure(call: Call<videolist>, t: Throwable) {
        videoListViewmodel.alert = true
    }
}
