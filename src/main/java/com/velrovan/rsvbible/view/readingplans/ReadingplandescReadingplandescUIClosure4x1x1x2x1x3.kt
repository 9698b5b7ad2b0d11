/*
 * Handles a click that starts a reading plan or, if one is already started, asks to end it. It
 * first resets shared screen flags, then stops if a load is in progress. To start a plan, it
 * writes one row per plan day through the days-details view model, using plan fields held in
 * package-level state. It then marks the plan started and opens an alert with the computed end
 * date. It reports the click with readingPlanCountHit whether or not any day rows existed.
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
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.markusReadRefreshStop
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

import java.text.SimpleDateFormat
import java.util.Calendar

internal class ReadingplandescReadingplandescUIClosure4x1x1x2x1x3(
    private val clickIndex: MutableIntState,
    private val circularProgressTrue: MutableState<Boolean>,
    private val startPlan: MutableState<Boolean>,
    private val readingPlansDaysDetailsAndStatusViewModel: readingplans_daysdetails_and_status_viewmodel,
    private val mainActivity: MainActivity,
    private val endTestPopup: MutableState<Boolean>,
    private val readPlanReminderViewModel: readingplan_reminder_viewmodel
) : () -> Unit {
    override fun invoke() {
        // These resets run on every click, even when the in-progress check below returns early.
        markusReadRefreshStop = 2
        adchanger.value = false
        beforestartplanpopup.value = false
        // Only a click made while clickIndex is 0 moves it to 1; any other value is left alone.
        if (clickIndex.intValue == 0) clickIndex.intValue = 1

        // This is captured once, so every inserted day row carries the same start time.
        val todayMillis = Calendar.getInstance().timeInMillis
        if (circularProgressTrue.value) return
        // When the plan is already started, this click only shows the end popup; its end button
        // removes the plan's reminder alarms, so Cancel leaves them set.
        if (startPlan.value) {
            endTestPopup.value = true
        } else {
            // End date of the plan: today plus the plan's day count
            val cal = Calendar.getInstance()
            // isDigitsOnly is true for an empty string, so the emptiness check keeps toInt from
            // failing. For example, "30" moves the end date 30 days ahead, while "30a" leaves it
            // at today.
            if (plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)) {
                cal.add(Calendar.DATE, plandayCount.toInt())
            }
            if (getplandayactivity_details_obj.isNotEmpty()) {
                for (i in getplandayactivity_details_obj.indices) {
                    val readingplans_daysdetails_and_status = readingplans_daysdetails_and_status(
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
                        todayMillis,
                        1,
                        0
                    )
                    readingPlansDaysDetailsAndStatusViewModel.insertplandatas(readingplans_daysdetails_and_status)
                    // The progress flag is cleared once the last row's insert has been requested.
                    if (i == (getplandayactivity_details_obj.size) - 1) {
                        circularProgressTrue.value = false
                    }
                }
                startPlan.value = true
                val currentDate = cal.timeInMillis
                // This uses the device's default locale, so the month abbreviation follows the
                // system language.
                val sdf = SimpleDateFormat("dd-MMM-yyyy")
                val resultdate = sdf.format(currentDate)
                content = mainActivity.getString(R.string.plan_started_plan_will_be_end_on) + ' ' + resultdate
                openalert.value = true
                adView_BannerAds_popup = null

            } else {
                Toast.makeText(mainActivity, mainActivity.getString(R.string.plans_not_avilable), Toast.LENGTH_SHORT)
                    .show()
            }
            // This runs after both the insert path and the no-plans toast.
            readingPlanCountHit(mainActivity, planId)
        }
    }
}
