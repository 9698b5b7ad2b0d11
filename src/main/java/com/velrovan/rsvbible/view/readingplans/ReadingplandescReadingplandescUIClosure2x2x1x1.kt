/*
 * Handles a tap on the plan's start/end button. While the progress indicator is showing, the tap
 * does nothing. An unstarted plan is written to Room, one row per day activity, and a confirmation
 * alert is raised. A started plan opens the end-plan popup instead. The closures share
 * MutableState flags: startplan also picks the button label, and circularprogresstrue blocks taps.
 */
package com.velrovan.rsvbible.view.readingplans

import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar

internal class ReadingplandescReadingplandescUIClosure2x2x1x1(
    private val clickindex: MutableIntState,
    private val circularprogresstrue: MutableState<Boolean>,
    private val startplan: MutableState<Boolean>,
    private val readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    private val mainActivity: MainActivity,
    private val endTestPopup: MutableState<Boolean>,
    private val readplanreminderviewmodelObj: readingplan_reminder_viewmodel
) : () -> Unit {

    override operator fun invoke() {
        // A zero clickindex is raised to 1 before anything else, even when the tap is then
        // ignored; the scroll closure in this package scrolls the row to this index.
        if (clickindex.intValue == 0)
            clickindex.intValue = 1
        // Captured once, so every row inserted below carries the same start timestamp.
        val todayDate = Calendar.getInstance().timeInMillis
        if (!circularprogresstrue.value) {
            // Check if the plan is not started
            if (!startplan.value) {
                val endDateTime = Calendar.getInstance()
                // The end date is today plus plandayCount days only when plandayCount is a
                // non-empty digit string, so "30" moves it 30 days ahead; otherwise the alert
                // shows today's date.
                if (plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)) {
                    endDateTime.add(Calendar.DAY_OF_MONTH, plandayCount.toInt())
                }


                // Insert plan data into room database
                if (getplandayactivity_details_obj.isNotEmpty()) {

                    // Each entry becomes its own row that repeats the plan's fields and adds that
                    // entry's day, book, chapter and verse numbers.
                    for (i in getplandayactivity_details_obj.indices) {
                        val plandata = readingplans_daysdetails_and_status(
                            0,
                            categoryId,
                            category_name,
                            plandayCount,
                            planDesc,
                            planId,
                            1,
                            planImage,
                            planName,
                            planPublisherDetails,
                            planPublisherName,
                            planSiteLink,
                            getplandayactivity_details_obj[i].day,
                            getplandayactivity_details_obj[i].booknum,
                            getplandayactivity_details_obj[i].chapternum,
                            getplandayactivity_details_obj[i].versenum,
                            0,
                            todayDate,
                            1,
                            0
                        )
                        readingplansDaysdetailsAndStatusViewmodelObj.insertplandatas(plandata)
                        if (i == getplandayactivity_details_obj.size - 1) {
                            circularprogresstrue.value = false
                        }
                    }
                    // Set only after all insert calls, which switches the button to its end-plan
                    // label and sends the next tap to the end popup.
                    startplan.value = true
                    val formattedDate =
                        SimpleDateFormat("dd-MMM-yyyy").format(endDateTime.timeInMillis)
                    content =
                        mainActivity.getString(R.string.plan_started_plan_will_be_end_on) + " " + formattedDate
                    openalert.value = true
                    adView_BannerAds_popup = null
                } else {
                    // Show a toast message if plans are not available
                    Toast.makeText(
                        mainActivity,
                        mainActivity.getString(R.string.plans_not_avilable),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Runs on every start attempt, including the empty-list case that only shows a
                // toast.
                readingPlanCountHit(mainActivity, planId)

            } else {
                // Ending a plan only opens the confirmation popup; its end button removes the
                // plan's reminder alarms, so Cancel leaves them set.
                endTestPopup.value = true
            }

        }
    }
}
