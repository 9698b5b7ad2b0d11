/*
 * Saves the list from a survey API response in shared preferences under SURVAYLISTKEY, sets the
 * SURVAYVERIFYKEY flag, logs the stored list, then runs the callback.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.ApiEntity.survay.Data
import com.velrovan.rsvbible.Entity.ApiEntity.survay.survayApi
import com.velrovan.rsvbible.MainActivity

import java.util.ArrayList

fun survayApiOnResponse(
    survayData: survayApi,
    mainActivity: MainActivity,
    onResponse: () -> Unit
) {



        val surveyList: ArrayList<Data> =
            survayData.data as ArrayList<Data>

        utils.sharedHelper.putSurvayList(
            mainActivity,
            "SURVAYLISTKEY",
            surveyList
        )

        utils.sharedHelper.putBoolean(mainActivity, "SURVAYVERIFYKEY", true)
        // The flag is read back straight after being set to true, so the log line below runs
        // whenever the store returns that value.
        val saveName: Boolean =
            utils.sharedHelper.getBoolean(
                mainActivity,
                "SURVAYVERIFYKEY",
            )
        if (saveName) {
            println("inserted List " + utils.sharedHelper.getSurvayList(mainActivity, "SURVAYLISTKEY"))
        }
    // Runs last, after the list and flag are stored.
    onResponse()
}
