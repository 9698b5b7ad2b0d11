/*
 * Handles restarting a completed plan. It first asks the view model whether the plan is inactive.
 * If it is, it only raises restartPlan and records planId, leaving the decision to whatever
 * watches that flag. Otherwise it builds an alert message with the plan's end date, opens the
 * alert and lowers adchanger. It then copies every row of the finished run, found by its
 * timestamp, into new rows under one fresh timestamp.
 */
package com.velrovan.rsvbible.view.readingplans

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar

internal class CompletedPlansCompletedPlanCardClosure1x1x3x2(val viewModel:readingplans_daysdetails_and_status_viewmodel,
                                val item:readingplans_daysdetails_and_status,val restartPlan:MutableState<Boolean>,val mainActivity:MainActivity) :
    Function0<Unit> {
    override fun invoke() {

        val inactiveplancount=viewModel.ifThePlanisInActive(item.planId)
        if (inactiveplancount) {
            restartPlan.value=true
            planId = item.planId
        } else {
            // The end date is counted from now: a planDaysCount of "30" moves the calendar 30 days
            // ahead, while an empty or non-numeric count leaves the date at today.
            val c = Calendar.getInstance()
            if (item.planDaysCount.isNotEmpty() && TextUtils.isDigitsOnly(item.planDaysCount)) {
                c.add(Calendar.DATE, item.planDaysCount.toInt())
            }
            val dft = SimpleDateFormat("dd-MMM-yyyy")
            val startDate: Long = c.getTimeInMillis()
            var date = dft.format(startDate)


            content = mainActivity.getString(R.string.plan_started_plan_will_be_end_on) + " " + date
            openalert.value = true
            adchanger.value = false
            plandayCount=item.planDaysCount
            // Rows are fetched by the completed run's timestamp, so only that run's days are
            // copied, not other runs of the same plan.
            val data=viewModel.getAlldetailsAboutTimestamps(item.timestamp)
            // A single timestamp is taken before the loop, so all copied rows share it and later
            // form one group under getAlldetailsAboutTimestamps.
            val timestamp= Calendar.getInstance().timeInMillis
            for(i in data.indices){
                // Plan details and book, chapter and verse positions come from the old row. The
                // remaining fields are set to the fixed values shown.
                viewModel.insertplandatas(readingplans_daysdetails_and_status(0,
                data.get(i).categoryId,
                data.get(i).categoryTitle,
                    data.get(i).planDaysCount,
                data.get(i).planDescription,
                data.get(i).planId,
                6,
                data.get(i).planImage,
                data.get(i).planName,
                data.get(i).planPublisherDetails,
                data.get(i).planPublisherName,
                data.get(i).planPublisherSiteLink,
                data.get(i).planday,
                data.get(i).booknum,
                data.get(i).chapternum,
                data.get(i).versenum,0,timestamp,1,0))
            }
        }
    }
}
