/*
 * Confirms a plan restart: it computes an end date from the plan's day count, stores a message
 * announcing it in content, asks the view model to restart the plan stamped with the current time,
 * then clears restartplan.
 */
package com.velrovan.rsvbible.view.readingplans

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar

internal class CompletedPlansCompletedPlansClosure5x1x1x1x3(
    private val mainActivity: MainActivity,
    private val viewModel : readingplans_daysdetails_and_status_viewmodel,
    private val restartplan: MutableState<Boolean>) : () -> Unit
{
    override fun invoke() {
        val cal = Calendar.getInstance()
        // the plan's end date is today plus its day count
        if (TextUtils.isDigitsOnly(plandayCount)) {
            cal.add(Calendar.DATE, plandayCount.toInt())
        }
        // With a count of "30" this formats the day thirty days ahead as two-digit day, month
        // abbreviation and four-digit year in the default locale.
        val duedate = SimpleDateFormat("dd-MMM-yyyy").format(cal.timeInMillis)
        content = mainActivity.getString(R.string.plan_started_plan_will_be_end_on) + " " + duedate

        val currentTimeMillis =
            Calendar.getInstance().timeInMillis  //plan reset  date and time

        viewModel.restart_plan(planId, currentTimeMillis)
        // Cleared last, so the flag drops only after restart_plan has been called.
        restartplan.value = false
    }
}
