/*
 * Supplies Retrofit calls for the videos tied to one Bible chapter and for videos related to it,
 * both keyed by version, book and chapter ids. Unlike the neighbouring view models, it extends
 * plain ViewModel, needs no Application and returns the repository's Call without runBlocking.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.rsvbible.repository.api_rep.chapterwise_video_rep
import retrofit2.Call

class chapterwise_viewmodelclass  : ViewModel() {


    private val chapterwisevideo_obj = chapterwise_video_rep();

    fun chapterwise_video_api(version_id : String, book_id : String,chapter_id : String): Call<chapterwisevideo> {
        return chapterwisevideo_obj.chapterwise_video_api(version_id, book_id,chapter_id)
    }

    /**
     * Takes the same three ids in the same order as chapterwise_video_api, so one chapter
     * selection can fill both requests.
     */
    fun RelatedVideo(version_id : String, book_id : String, chapter_id : String): Call<related_videos> {
        return chapterwisevideo_obj.RelatedVideo(version_id, book_id,chapter_id)
    }

}   // End class
