package com.velrovan.rsvbible.calendar

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.calendarScreen.month
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** Job 73: the calendar header's date picker shows its year wheel as years; a year tapped there and applied is the year shown. */
@RunWith(RobolectricTestRunner::class)
class CalendarDatePickerTest {

    /** The windows on screen (dialogs first), and the first node of one that shows a text matching text. */
    private fun shown(activity: MainActivity, text: (String) -> Boolean): Pair<View, SemanticsNode>? {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = (ReflectionHelpers.getField<List<View>>(global, "mViews").reversed() + activity.window.decorView).distinct()
        return windows.firstNotNullOfOrNull { window ->
            nodes(window).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text(it.text) } }?.let { window to it }
        }
    }

    private fun nodes(window: View): List<SemanticsNode> {
        fun compose(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { compose(g.getChildAt(it)) } }.orEmpty()
        return compose(window).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
    }

    private fun tap(activity: MainActivity, text: String) {
        Ui.waitFor { shown(activity) { it == text } != null }
        shown(activity) { it == text }!!.let { (window, node) -> fingerTap(node, window) }
        Ui.idle(5)
    }

    @Test
    fun aYearTappedOnTheYearWheelIsTheYearShown() {
        val activity = Ui.start()
        Ui.open(Screen.CalendarScreen.route)
        Ui.waitFor { shown(activity) { it.startsWith("$month ") } != null }
        val title = shown(activity) { it.startsWith("$month ") }!!.second.config[SemanticsProperties.Text].first().text
        val next = (title.substringAfterLast(" ").toInt() + 1).toString()

        tap(activity, title) // the theme-eight header's date filter opens the month and year wheels
        tap(activity, next) // the row below the year shown; the wheel scrolls it to the centre
        Ui.idle(10)
        tap(activity, activity.getString(R.string.apply))
        Ui.waitFor { shown(activity) { it == "$month $next" } != null }
    }
}
