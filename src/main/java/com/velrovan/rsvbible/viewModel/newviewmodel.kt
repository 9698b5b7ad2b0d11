/*
 * Exposes the network requests for image categories, images by category, video categories and
 * video lists, text categories and quotes to the UI. Each method blocks the calling thread in
 * runBlocking until the repository hands back a Retrofit Call, then returns that Call without
 * executing it here. One repository, created when the view model is built, serves every method.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.model.imagecatapp
import com.velrovan.rsvbible.model.imagecatergories
import com.velrovan.rsvbible.model.textquotesApi
import com.velrovan.rsvbible.modell.video.videolist
import com.velrovan.rsvbible.repository.newrepository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class newviewmodel(application: Application) : AndroidViewModel(application) {
    var repository: newrepository

    init {
        repository = newrepository()
    }

    @Throws(InterruptedException::class)
    fun Imagecategories(appId: String): Call<imagecatapp> {
        return runBlocking { repository.Imagecat(appId) }
    }

    @Throws(InterruptedException::class)
    fun Imageshow(category_id: String): Call<imagecatergories> {
        return runBlocking { repository.Imageview(category_id) }
    }

    /**
     * The page argument goes to the repository as a String, with no parsing or range check here.
     * The result type is Call<imagecatapp>, the same response type used for image categories.
     */
    @Throws(InterruptedException::class)
    fun Videocategory(app_id: String, page: String): Call<imagecatapp> {
        return runBlocking { repository.videocate(app_id, page) }
    }

    @Throws(InterruptedException::class)
    fun videoview(video_category_id: String, page: String): Call<videolist> {
        return runBlocking { repository.videoshow(video_category_id, page) }
    }

    @Throws(InterruptedException::class)
    fun textcategory(app_id: String, page: String): Call<imagecatapp> {
        return runBlocking { repository.textcateg(app_id, page) }
    }

    @Throws(InterruptedException::class)
    fun texteditview(quotes_category_id: String): Call<textquotesApi> {
        return runBlocking { repository.textedit(quotes_category_id) }
    }


}
