/*
 * Closes the update dialog, stamps UpdateTimeStamp with the current time, then calls
 * openPlayStore, leaving UpdateSkipCount unchanged.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils.Companion.openPlayStore
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import java.util.Calendar

internal class  AppupdateViewAppUpdateDesginClosure2x1x1x1x2( private val activity: MainActivity,  private val openDialogCustom: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        val calendar = Calendar.getInstance()
        // This timestamp restarts the 5-day interval that AppUpdate measures before prompting
        // again.
        sharedHelper.putLong(activity, "UpdateTimeStamp", calendar.timeInMillis)
        openDialogCustom.value = false
        openPlayStore(activity)
    }
}
