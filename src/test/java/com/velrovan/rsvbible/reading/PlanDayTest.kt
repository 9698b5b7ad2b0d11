/*
 * Drives a reading-plan day end to end on the Compose screen. It opens the plan page, waits for
 * the 28 day rows to download and starts the plan. It then opens day 1's first chapter and presses
 * the next arrow beside the "Day 1 (k of n)" label once per chapter. After the last press the app
 * returns to the plan page, every chapter of day 1 is recorded as read and day 2's first is not.
 * Day 2 is then opened to confirm that it starts at its own first chapter.
 */
package com.velrovan.rsvbible.reading

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.readingplans.apiOneTimeRun
import com.velrovan.rsvbible.view.readingplans.planId
import com.velrovan.rsvbible.view.readingplans.plandayCount
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On a plan day the reading screen's next arrow walks through the day's chapters and, on the last, ticks the day off; the next day opened starts at its first chapter. */
@RunWith(RobolectricTestRunner::class)
class PlanDayTest {

    @Test
    fun theNextArrowWalksThroughTheDaysChapters() {
        val activity = freshStart("plan-day-device")
        // stub plan 1: 7 days from Matthew 1, 4 chapters a day
        apiOneTimeRun = 0
        // The plan page takes its plan from these shared values, so they are set before navigating
        // to it.
        planId = "1"
        plandayCount = "7"
        utils.navControllerrs!!.navigate("readingplansdesc")
        val days = ViewModelProvider(activity)[readingplanactivity_viewmodel::class.java]
        // 7 days of 4 chapters gives 28 activity rows for plan 1.
        waitFor { days.getplandayactivity_details("1").size == 28 }
        val day = activity.getString(R.string.day)
        waitFor { days.getParticularPlanactivityandParticularday("1", 1).isNotEmpty() && shown("$day 2") != null }
        // the page shows a day's chapters once a day is picked (it does not redraw when its download ends)
        touch(activity, "$day 2")
        touch(activity, "$day 1")
        // the day's chapters lie under the plan's picture and days: scroll the page down to them
        fun scrollTo(row: String) = repeat(10) {
            if (shown(row)?.let { it.boundsInWindow.bottom < 440 } != true) {
                nodes().first { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }.config[SemanticsActions.ScrollBy].action!!(0f, 100f)
                repeat(2) { frame() }
            }
        }
        // Row labels use one-based book and chapter numbers: Matthew is book 40, so day 1 starts
        // at "40:1".
        scrollTo("$day 1: 40:1")
        // the plan started, its days are ticked off as they are read
        val status = ViewModelProvider(activity)[readingplans_daysdetails_and_status_viewmodel::class.java]
        touch(activity, activity.getString(R.string.startplan))
        waitFor { status.getActiviePlanDetails().any { it.planId == "1" } && shown("$day 1: 40:1") != null }
        touch(activity, "$day 1: 40:1")
        val reader = days.getParticularPlanactivityandParticularday("1", 1)
        // reader lists day 1's chapters in order. Each pass checks that the screen shows chapter k
        // and then presses next; the last press finishes the day.
        for (k in 1..reader.size) {
            waitFor { shown("$day 1 ($k of ${reader.size}) ") != null }
            val label = shown("$day 1 ($k of ${reader.size}) ")!!
            assertEquals(reader[k - 1].chapternum.toInt(), chapernum.intValue)
            // The next arrow is found by position: it is the first clickable node whose left edge
            // is at or right of the label's right edge and whose vertical centre lies within the
            // label's height.
            val next = nodes().first { it.config.contains(SemanticsActions.OnClick) && it.boundsInWindow.left >= label.boundsInWindow.right &&
                it.boundsInWindow.center.y in label.boundsInWindow.top..label.boundsInWindow.bottom }
            touch(activity, next)
        }
        waitFor { utils.navControllerrs!!.currentDestination?.route == "readingplansdesc" }
        // Every row of day 1 is checked, so a single skipped chapter fails the test.
        assertTrue(reader.all { status.checkIftheVerseisRead("1", it.day, it.booknum, it.chapternum, it.versenum) })
        val dayTwo = days.getParticularPlanactivityandParticularday("1", 2)
        val second = dayTwo.first()
        assertFalse(status.checkIftheVerseisRead("1", 2, second.booknum, second.chapternum, second.versenum))

        // The next day opened from the plan page starts at its first chapter, not at the last day's count
        touch(activity, "$day 2")
        // The stored booknum and chapternum are zero-based strings, and adding 1 to each rebuilds
        // the row label. For example, 39 and 4 give "Day 2: 40:5".
        val row = "$day 2: ${second.booknum.toInt() + 1}:${second.chapternum.toInt() + 1}"
        scrollTo(row)
        touch(activity, row)
        waitFor { shown("$day 2 (1 of ${dayTwo.size}) ") != null }
        assertNotNull(shown("$day 2 (1 of ${dayTwo.size}) "))
        // chapernum holds the zero-based chapter being read. It must equal day 2's first row, not
        // a value left over from day 1.
        assertEquals(second.chapternum.toInt(), chapernum.intValue)
    }
}
