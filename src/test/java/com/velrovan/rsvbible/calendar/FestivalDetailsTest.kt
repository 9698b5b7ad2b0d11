/*
 * A Robolectric test of the calendar's festival flow. It moves the header forward to December and
 * takes the year's December festival from the local festival table. It then opens the Festival
 * Days tab, the festival's popup and its Readmore. Finally it checks that the detail route is
 * shown with the festival's title. Taps go through the CalendarWindows helpers.
 */
package com.velrovan.rsvbible.calendar

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.calendarScreen.calendar
import com.velrovan.rsvbible.view.calendarScreen.month
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** On the calendar, December's Festival Days tab (the month arrow leads there) lists the served festival; its popup's Readmore opens the festival details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough that the lists below the month grid are on screen
class FestivalDetailsTest {

    /** Taps the arrow to the right of the header's month title. */
    private fun nextMonth(activity: MainActivity) {
        val (window, title) = shown(activity) { it.startsWith("$month ") }!!
        // The title's centre line: the arrow is the clickable node nearest the title's right edge
        // whose height spans this line.
        val y = title.boundsInWindow.center.y
        fingerTap(nodes(window).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.left >= title.boundsInWindow.right
            && it.boundsInWindow.top < y && it.boundsInWindow.bottom > y }.minBy { it.boundsInWindow.left }, window)
        Ui.idle(5)
    }

    @Test
    fun aFestivalOfTheFestivalDaysTabOpensItsPopupAndReadmoreItsDetails() {
        val activity = Ui.start()
        Ui.open(Screen.CalendarScreen.route)
        // the header's arrow moves on to December, which holds a festival day of the year served
        Ui.waitFor { shown(activity) { it.startsWith("$month ") } != null }
        // At most 12 taps, with a check before each, so the header ends on December from whichever
        // month it starts in.
        repeat(12) { if (month != "December") nextMonth(activity) }
        // The year comes from the calendar screen's shared calendar, the same year the table is
        // queried for.
        val year = calendar.get(Calendar.YEAR).toString()
        val dao = bibleDatabase.getInstance(activity).localfestivaldao()
        // Rows store the month as text, so December is matched as "12". The wait covers the
        // festivals still being saved in the background.
        Ui.waitFor { dao.samplewuery(year, "1").any { it.month == "12" } }
        val festival = dao.samplewuery(year, "1").first { it.month == "12" }

        tap(activity, "Festival Days") // the label the theme-eight tab row writes itself
        tap(activity, festival.festivel_title)
        tap(activity, activity.getString(R.string.readmore))
        // The route is read right after the tap, since Readmore navigates at once.
        assertEquals(Screen.CalendarDetailScreen.route, Ui.route())
        Ui.waitFor { shown(activity) { it == festival.festivel_title } != null }
    }
}
