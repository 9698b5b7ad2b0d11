/*
 * Records a skipped update prompt: it increments UpdateSkipCount, stamps UpdateTimeStamp with the
 * current time and closes the dialog.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import java.util.Calendar

internal class AppupdateViewAppUpdateDesginClosure2x1x1x1x1( private val activity: MainActivity,  private val openDialogCustom: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val skipVersionCount = sharedHelper.getInt(activity, "UpdateSkipCount")
        // AppUpdate checks this count, for example a third skip makes it 3, which stops the 5-day
        // reprompt.
        sharedHelper.putInt(activity, "UpdateSkipCount", skipVersionCount + 1)
        val calendar = Calendar.getInstance()
        sharedHelper.putLong(activity, "UpdateTimeStamp", calendar.timeInMillis)
        openDialogCustom.value = false
    }
}
