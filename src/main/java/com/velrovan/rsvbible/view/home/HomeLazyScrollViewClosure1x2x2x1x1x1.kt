/*
 * Toggles the stored read flag for the plan entry at the shared index `indexvalue` and repaints
 * the button colour through `markAsReadColor`. After every toggle it compares the number of
 * completed entries with the plan's total entries. When they match, it sets the shared completion
 * flags, saves a completion timestamp, shows a toast and forces the colour to green. The lambda is
 * passed as a click handler, so each call flips the state once.
 */
package com.velrovan.rsvbible.view.home

import android.widget.Toast
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.readingplans.planId
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.util.Calendar

// Toggles the read state of the current verse and marks the whole plan as completed once every entry is read.
internal class HomeLazyScrollViewClosure1x2x2x1x1x1(
    private val readingPlansDaysDetailsViewModel: readingplans_daysdetails_and_status_viewmodel,
    private val verseReader: List<planday_activity>,
    private val markAsReadColor: androidx.compose.runtime.MutableState<androidx.compose.ui.graphics.Color>,
    private val readingPlanActivityViewModel: readingplanactivity_viewmodel,
    private val mainActivity: MainActivity
) : () -> Unit {
    /**
     * Every lookup reads `verseReader[indexvalue.intValue]`, so the shared index must be within
     * `verseReader`'s bounds when the click fires.
     */
    override fun invoke() {
        // An entry's read state is identified by `planId` together with the current entry's day,
        // book number, chapter number and verse number, and the update calls below use the same
        // five values.
        if (!readingPlansDaysDetailsViewModel.checkIftheVerseisRead(
                planId,
                verseReader[indexvalue.intValue].day,
                verseReader[indexvalue.intValue].booknum,
                verseReader[indexvalue.intValue].chapternum,
                verseReader[indexvalue.intValue].versenum
            )
        ) {
            readingPlansDaysDetailsViewModel.updateReadActivity(
                planId,
                verseReader[indexvalue.intValue].day,
                verseReader[indexvalue.intValue].booknum,
                verseReader[indexvalue.intValue].chapternum,
                verseReader[indexvalue.intValue].versenum
            )
            // Green is the value the button content compares against to choose its "marked as
            // read" label, so only Color.Green counts as read.
            markAsReadColor.value = androidx.compose.ui.graphics.Color.Green
        } else {
            readingPlansDaysDetailsViewModel.updateUnReadActivity(
                planId,
                verseReader[indexvalue.intValue].day,
                verseReader[indexvalue.intValue].booknum,
                verseReader[indexvalue.intValue].chapternum,
                verseReader[indexvalue.intValue].versenum
            )
            markAsReadColor.value = androidx.compose.ui.graphics.Color.White
        }

        // This runs after both branches, including after unmarking. For example, with 30 completed
        // rows and 30 plan-day rows the sizes match and the plan is finalised.
        if (readingPlansDaysDetailsViewModel.checkiftheAllplansAreCompleted(planId).size == readingPlanActivityViewModel.getplandayactivity_details(
                planId
            ).size
        ) {
            plancompleted_all_home.value = true
            adchanger.value = false
            // The completion time is saved as epoch milliseconds taken when the click is handled.
            val calendar: Calendar = Calendar.getInstance()
            readingPlansDaysDetailsViewModel.updatetoCompleteReading(
                planId,
                calendar.timeInMillis
            )
            Toast.makeText(
                mainActivity,
                mainActivity.getString(R.string.plan_completed),
                Toast.LENGTH_SHORT
            ).show()
            // Ensures the button shows the read state whenever the plan completes.
            markAsReadColor.value = Color.Green
        }
    }

}
