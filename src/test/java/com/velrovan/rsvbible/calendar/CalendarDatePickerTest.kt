/*
 * A Robolectric test of the calendar's date picker, driven through the window helpers in
 * CalendarWindows. It reads the year from the header title, taps the next year on the wheel and
 * applies the choice. It then waits until the header shows the same month with that year.
 */
package com.velrovan.rsvbible.calendar

import androidx.compose.ui.semantics.SemanticsProperties
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.calendarScreen.month
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calendar header's date picker shows its year wheel as years; a year tapped there and applied is the year shown. */
@RunWith(RobolectricTestRunner::class)
class CalendarDatePickerTest {

    @Test
    fun aYearTappedOnTheYearWheelIsTheYearShown() {
        val activity = Ui.start()
        Ui.open(Screen.CalendarScreen.route)
        Ui.waitFor { shown(activity) { it.startsWith("$month ") } != null }
        // The node's first Text entry is the whole header title.
        val title = shown(activity) { it.startsWith("$month ") }!!.second.config[SemanticsProperties.Text].first().text
        // The year is the text after the title's last space. It must parse as an integer, or the
        // test stops here.
        val next = (title.substringAfterLast(" ").toInt() + 1).toString()

        tap(activity, title) // the theme-eight header's date filter opens the month and year wheels
        tap(activity, next) // the row below the year shown; the wheel scrolls it to the centre
        // Lets the wheel's scroll settle before Apply reads the centred row.
        Ui.idle(10)
        tap(activity, activity.getString(R.string.apply))
        Ui.waitFor { shown(activity) { it == "$month $next" } != null }
    }
}
