/*
 * Suspend callback that reads the NOTIFICATIONTIMESET flag from shared preferences through
 * utils.sharedHelper and calls NotifcationAlarmTimeSet only while that flag reads false.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import kotlinx.coroutines.CoroutineScope

class DailyVerseLoadDailyVerseApiClosure4x1(
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    // Schedules the notification alarm once, if it has not been set yet
    override suspend fun invoke(scope: CoroutineScope) {
        // The printed value is the negated flag, so true means the alarm time has not been set
        // yet.
        println(
            "Dailvcerse Load Time  Set ${!utils.sharedHelper.getBoolean(
                mainActivity,
                "NOTIFICATIONTIMESET"
            )}"
        )
        if (!utils.sharedHelper.getBoolean(mainActivity, "NOTIFICATIONTIMESET")) {
            NotifcationAlarmTimeSet(mainActivity)
        }
    }
}
