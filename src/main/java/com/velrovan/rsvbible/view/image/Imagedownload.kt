package com.velrovan.rsvbible.view.image

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.reportApi.report_Api
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.api_festival_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The route of the last screen that recorded itself on entry (images, wallpapers, terms, privacy).
 */
var findPrevious_Screen = ""

/**
 * Id of the image (or video) the open sheet acts on; set before the sheet shows.
 */
var imageid = ""

/**
 * Sends the chosen report reason for the medium in imageid from this device, and shows the server's
 * answer as a toast.
 */
fun reportApi(mainActivity: MainActivity, report: String) {
    ViewModelProvider(mainActivity).get(api_festival_viewmodel::class.java)
        .reportApi(imageid, utils.GetDevice_UDID(mainActivity), report, report)
        .enqueue(object : Callback<report_Api> {
            override fun onResponse(call: Call<report_Api>, response: Response<report_Api>) {
                response.body()?.let { Toast.makeText(mainActivity, it.message, Toast.LENGTH_SHORT).show() }
            }

            override fun onFailure(call: Call<report_Api>, t: Throwable) {
                t.printStackTrace()
            }
        })
}
