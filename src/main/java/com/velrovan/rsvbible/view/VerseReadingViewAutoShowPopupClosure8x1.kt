/*
 * Records a skipped survey and moves on. It loads the stored row for TEMPSURVAYID and adds one to
 * its skip count. It writes the row back with Submitted 0 and the current time. It then inverts
 * the web view animation's target state and sets the shared auto popup state to DAILY_VERSE. The
 * view model calls are made before the animation and popup state change.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState
import com.velrovan.rsvbible.Entity.roomEntity.survaytable
import com.velrovan.rsvbible.view.home.AutoPopupStates
import com.velrovan.rsvbible.view.home.autoPopupShow
import com.velrovan.rsvbible.viewModel.SurvayViewModel
import java.util.Calendar

class VerseReadingViewAutoShowPopupClosure8x1(
    val survayViewModelObj: SurvayViewModel,
    val webviewanimation: MutableTransitionState<Boolean>
) :
    (() ->Unit)
{
    override fun invoke() {
        // TEMPSURVAYID is turned into a string, with "0" used when that string is empty, then
        // parsed by toLong, which throws NumberFormatException on non-numeric text.
        var surdata: survaytable? =
            survayViewModelObj.getSurvayDetails("${TEMPSURVAYID.toString()}".ifEmpty { "0" }
                .toLong())
        // With no stored row, an all-zero record is used instead, so the insert branch runs and
        // the skip count becomes 1.
        if (surdata == null) {
            surdata = survaytable(0, 0L, 0L, 0, 0)
        }

        // Example: a stored SkipCount of 2 is written back as 3.
        var skip = surdata!!.SkipCount + 1
        // A zero LastSurvayDate means no row was saved yet, so id 0 is passed for a new insert.
        val id = if (surdata!!.LastSurvayDate == 0L) 0 else surdata!!.id

        // Insert the first record, otherwise update the existing one; both reset Submitted to 0
        // and stamp the current time.
        if (surdata!!.LastSurvayDate == 0L) {
            survayViewModelObj.insertSurvayData(
                survaytable(
                    id = id,
                        survayid = "${TEMPSURVAYID.toString()}".ifEmpty { "0" }.toLong(),
                        LastSurvayDate = Calendar.getInstance().timeInMillis,
                        Submitted = 0,
                        SkipCount = skip
                    )
                )

        } else {
            survayViewModelObj.updateSurvayData(
                survaytable(
                    id = id,
                    survayid = "${TEMPSURVAYID.toString()}".ifEmpty { "0" }.toLong(),
                    LastSurvayDate = Calendar.getInstance().timeInMillis,
                    Submitted = 0,
                    SkipCount = skip
                )
            )
        }

        // Inverting the target makes a web view targeting true animate toward false, and the
        // reverse.
        webviewanimation.targetState = !webviewanimation.targetState
        autoPopupShow = AutoPopupStates.DAILY_VERSE
    }
}
