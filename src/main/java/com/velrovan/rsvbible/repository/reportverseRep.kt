/*
 * Builds two Retrofit requests against the live Api. One reports a faulty verse with device, app
 * and locale details plus book, chapter and verse numbers. The other fetches verse corrections for
 * given Android and iOS app versions. Both return unexecuted Calls for the caller to run.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.ApiEntity.CorrectVerseUpdate.CorrectverseUpdate
import com.velrovan.rsvbible.Entity.ApiEntity.reportverseModelClass
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class reportverseRep {
    /**
     * Nullable and dereferenced with !!, so a null from liveserverolybible makes either method
     * throw NullPointerException.
     */
    var repObj: Api? = Api.liveserverolybible()


    fun reportverse(
            device_type: String,
            package_name: String,
            app_name: String,
            device_id: String,
            device_name: String,
            device_model: String,
            app_version: String,
            os_version: String,
            app_type: String,
            language: String,
            country_code: String,
            is_develop_or_prod: String,
            book_num: String,
            chapter_num: String,
            verse_num: String,
            verse_detail: String,
            report_reason: String,
            app_id: String,
            user_id: String
    ): Call<reportverseModelClass> {
        // All nineteen arguments are strings passed in declaration order, so swapping two of them
        // would still compile and send the wrong fields.
        return  repObj!!.reportverse(device_type, package_name, app_name, device_id, device_name, device_model, app_version, os_version, app_type, language, country_code, is_develop_or_prod, book_num, chapter_num, verse_num, verse_detail, report_reason, app_id, user_id)


    }
    fun GetCorrectData(
            device_type: String,
            package_name: String,
            device_id: String,
            android_app_version: String,
            ios_app_version: String,
            app_id: String
    ): Call<CorrectverseUpdate> {
        // Follows the same positional rule with six strings in order, and sends both platform
        // versions together.
        return repObj!!.GetCorrectData(device_type,package_name,device_id,android_app_version,ios_app_version,app_id)
    }

}
