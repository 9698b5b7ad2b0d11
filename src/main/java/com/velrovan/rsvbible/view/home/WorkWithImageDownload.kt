/*
 * Syncs the local popup image table with the server's list for one category. It checks the stored
 * category id and the connection, then enqueues newviewmodel.Imageshow. On a response it inserts
 * the images not yet stored and passes the full id list to deleteDifferent. Both view models are
 * taken from the activity's ViewModelProvider, so the callback works on the instances the screens
 * use.
 */
package com.velrovan.rsvbible.view.home

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.popupimageentity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.model.imagecatergories
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.newviewmodel
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Brings the popup images of the POPUP_IMAGE_APPID image category into popupimageentity: new ones
 * are added as not yet loaded, ones the category no longer lists are removed. Without that id or a
 * connection nothing is asked.
 */
fun workWithImageDownload(mainActivity: MainActivity) {
    val categoryId = utils.sharedHelper.getString(mainActivity, "POPUP_IMAGE_APPID")
    if (categoryId.isNullOrEmpty() || !checkForInternet(mainActivity)) return
    val popupImageViewmodel = ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)
    ViewModelProvider(mainActivity).get(newviewmodel::class.java).Imageshow(categoryId)
        .enqueue(object : Callback<imagecatergories> {
            override fun onResponse(call: Call<imagecatergories>, response: Response<imagecatergories>) {
                // A null body, as on an error response, ends the sync with nothing changed.
                val body = response.body() ?: return
                // A result other than "1" also leaves the table as it is.
                if (body.result != "1") return
                for (image in body.data) {
                    if (!popupImageViewmodel.ifTheImageIsThere(image.image_id)) {
                        // An image_id that is not a number gets 0 as its numeric key; the string
                        // id is stored as well.
                        popupImageViewmodel.Single_insertImages(popupimageentity(image.image_id.toIntOrNull() ?: 0,
                            image.copyright, image.image, image.image_id, image.image_name, false))
                    }
                }
                // Runs after the inserts with every id the response listed. An empty data list
                // passes an empty list.
                popupImageViewmodel.deleteDifferent(body.data.map { it.image_id })
            }

            override fun onFailure(call: Call<imagecatergories>, t: Throwable) {
                // A failed request is only printed; the table stays as it was.
                t.printStackTrace()
            }
        })
}
