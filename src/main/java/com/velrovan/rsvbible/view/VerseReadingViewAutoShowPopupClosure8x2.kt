/*
 * Records a submitted survey. It loads the row for TEMPSURVAYID and writes it back with Submitted
 * 1, the current time and the skip count raised by one. In the given scope it then hides the web
 * view, waits 300 ms, opens the confirmation popup and shows a short toast. The view model calls
 * run inside invoke before the coroutine is launched.
 */
package com.velrovan.rsvbible.view

import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.survaytable
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.SurvayViewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerseReadingViewAutoShowPopupClosure8x2(
    val survayViewModelObj: SurvayViewModel,
    val scope: CoroutineScope,
    val webviewanimation: MutableTransitionState<Boolean>,
    val confirmationPopup: MutableState<Boolean>,
    val mainActivity: MainActivity
) : (() -> Unit) {
    override fun invoke() {
        // The id string falls back to "0" when empty, and toLong then parses it; a non-numeric
        // value throws.
        var surdata: survaytable? =
            survayViewModelObj.getSurvayDetails("${TEMPSURVAYID.toString()}".ifEmpty { "0" }
                .toLong())
        // A missing row is replaced by an all-zero record, which sends control to the insert
        // branch.
        if (surdata == null) {
            surdata =
                survaytable(0, 0L, 0L, 0, 0)
        }

        val id = if (surdata!!.LastSurvayDate == 0L) 0 else surdata!!.id
        // currentTime is used only by the update branch; the insert reads the clock again.
        val currentTime = Calendar.getInstance().timeInMillis

        // A new record is inserted and an existing one is updated, both with Submitted 1.
        if (surdata!!.LastSurvayDate == 0L) {
            survayViewModelObj.insertSurvayData(
                survaytable(
                    id = id,
                    survayid = "${TEMPSURVAYID.toString()}".ifEmpty { "0" }.toLong(),
                    LastSurvayDate = Calendar.getInstance().timeInMillis,
                    Submitted = 1,
                    SkipCount = surdata!!.SkipCount + 1
                )
            )
        } else {
            survayViewModelObj.updateSurvayData(
                survaytable(
                    id = id,
                    survayid = "${TEMPSURVAYID.toString()}".ifEmpty { "0" }.toLong(),
                    LastSurvayDate = currentTime,
                    Submitted = 1,
                    SkipCount = surdata!!.SkipCount + 1
                )
            )
        }

        scope.launch {
            webviewanimation.targetState = false

            // Only the 300 ms pause runs on the IO dispatcher; afterward the coroutine returns to
            // the scope's own dispatcher for the popup and toast.
            withContext(Dispatchers.IO) {
                delay(300)
            }
            confirmationPopup.value = true
            Toast.makeText(mainActivity, "Submitted Successfully", Toast.LENGTH_SHORT).show()
        }
    }
}
