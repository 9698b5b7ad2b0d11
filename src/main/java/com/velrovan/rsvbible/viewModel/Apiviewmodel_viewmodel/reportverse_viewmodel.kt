/*
 * Wraps two verse-correction web calls for UI code. One sends a user's report about a verse along
 * with device, app and verse details; the other asks for corrected verse data. Both pass their
 * arguments in the same order to one private repository and return the Retrofit Call it produces.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.CorrectVerseUpdate.CorrectverseUpdate
import com.velrovan.rsvbible.Entity.ApiEntity.reportverseModelClass
import com.velrovan.rsvbible.repository.reportverseRep

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class reportverse_viewmodel(app: Application) : AndroidViewModel(app) {

    /**
     * Declared nullable but only assigned here, so the !! calls below find it set for the
     * ViewModel's whole life.
     */
    private var vmobj: reportverseRep? = reportverseRep()

    fun reportverse(
        device_type: String, package_name: String, app_name: String, device_id: String, device_name: String,
        device_model: String, app_version: String, os_version: String, app_type: String, language: String,
        country_code: String, is_develop_or_prod: String, book_num: String, chapter_num: String, verse_num: String,
        verse_detail: String, report_reason: String, app_id: String, user_id: String
    ): Call<reportverseModelClass> {
        // The calling thread is blocked until the repository returns the Call.
        return runBlocking {
            vmobj!!.reportverse(
                device_type,
                package_name,
                app_name,
                device_id,
                device_name,
                device_model,
                app_version,
                os_version,
                app_type,
                language,
                country_code,
                is_develop_or_prod,
                book_num,
                chapter_num,
                verse_num,
                verse_detail,
                report_reason,
                app_id,
                user_id
            )
        }
    }

    fun GetCorrectData(
        device_type: String,package_name: String,device_id:String,android_app_version:String,
        ios_app_version:String,app_id: String
    ): Call<CorrectverseUpdate> {
        // There is no runBlocking here, so the repository's GetCorrectData must be an ordinary,
        // non-suspending function.
        return vmobj!!.GetCorrectData(
            device_type,package_name,device_id,android_app_version,
            ios_app_version,app_id
        )
    }
}
