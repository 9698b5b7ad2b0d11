/*
 * Builds one Api instance from Api.liveserverolybible() when constructed. It uses that instance
 * for two requests keyed by the same version, book and chapter ids: the chapter's video and its
 * related videos.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class chapterwise_video_rep {
    private val chapterwisevideo_obj : Api = Api.liveserverolybible()

        fun chapterwise_video_api(version_id : String,
                                  book_id : String,
                                  chapter_id : String): Call<chapterwisevideo> {
            // The three ids are passed positionally in version, book, chapter order, and
            // RelatedVideo passes them the same way.
            return chapterwisevideo_obj.getCurrentChapterVideo(version_id,book_id,chapter_id)
        }

    fun RelatedVideo(version_id : String,
                     book_id : String,
                     chapter_id : String): Call<related_videos>
    {
        return chapterwisevideo_obj.getRelatedVideos(version_id, book_id, chapter_id)
    }
}
