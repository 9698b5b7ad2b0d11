/*
 * Adapts a Retrofit Callback to two plain lambdas, so the caller deals only with a response or a
 * failure.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback of the chapter-wise video request: hands the response to onResponceState and
 * a network failure to onFailureState.
 */
internal class HomeViewmodelChapterwiseVideoApiClosure(
    private val onResponceState: (Response<chapterwisevideo>) -> Unit,
    private val onFailureState: () -> Unit
) : Callback<chapterwisevideo> {
    override fun onResponse(call: Call<chapterwisevideo>, response: Response<chapterwisevideo>) {
        // Called for every HTTP response, including error codes; checking for success is up to
        // onResponceState.
        onResponceState(response)
    }

    override fun onFailure(call: Call<chapterwisevideo>, t: Throwable) {
        // The throwable is only printed; onFailureState is told nothing about it.
        t.printStackTrace()
        onFailureState()
    }
}
