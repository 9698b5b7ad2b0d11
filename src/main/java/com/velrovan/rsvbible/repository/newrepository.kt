/*
 * Builds Retrofit requests for image, video and text-quote categories and their contents from one
 * Api instance made at construction. Each method returns an unexecuted Call, so nothing reaches
 * the network until the caller runs it. Category lists come back as imagecatapp for images, videos
 * and text alike.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.imagecatapp
import com.velrovan.rsvbible.model.imagecatergories
import com.velrovan.rsvbible.model.textquotesApi
import com.velrovan.rsvbible.modell.video.videolist
import retrofit2.Call

class newrepository {
    /**
     * Dereferenced with !! in every method, so a null from liveserverolybible makes any of them
     * throw NullPointerException.
     */
    private var olybibleInterface: Api? = Api.liveserverolybible()

    fun Imagecat(appId: String): Call<imagecatapp> {
        return olybibleInterface!!.Image_Ca(appId)
    }

    fun Imageview(category_id: String): Call<imagecatergories> {
        return olybibleInterface!!.Image_Show(category_id)
    }



    /**
     * The page number is sent as a string, and this method returns the same response type as
     * Imagecat.
     */
    fun videocate(
            app_id: String,
            page: String
    ): Call<imagecatapp> {
        return olybibleInterface!!.video(app_id,page)
    }

    fun videoshow(
            video_category_id: String,
            page: String
    ): Call<videolist> {
        return olybibleInterface!!.videoplay(video_category_id, page)
    }

    fun textcateg(
            app_id: String,
            page: String
    ): Call<imagecatapp> {
        return olybibleInterface!!.Textquotes(app_id, page)
    }

    fun textedit(quotes_category_id: String): Call<textquotesApi> {
        return olybibleInterface!!.Textedit(quotes_category_id)
    }
}
