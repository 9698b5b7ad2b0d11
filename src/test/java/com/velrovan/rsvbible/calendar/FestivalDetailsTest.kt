package com.velrovan.rsvbible.calendar

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.calendarScreen.calendar
import com.velrovan.rsvbible.view.calendarScreen.festival_name
import com.velrovan.rsvbible.view.calendarScreen.month
import com.velrovan.rsvbible.view.calendarScreen.month_date
import com.velrovan.rsvbible.view.calendarScreen.popupfestival
import com.velrovan.rsvbible.view.calendarScreen.refreshvariable
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Job 73: a festival of the calendar's month opens its popup, and read more opens the festival details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough that the lists below the month grid are composed
class FestivalDetailsTest {

    /** The clickable node under root whose subtree shows the given text. */
    private fun clickable(root: View, text: String): SemanticsNode? {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { shows(it) }
        fun search(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && shows(node)) node
            else node.children.firstNotNullOfOrNull { search(it) }
        return search(find(root)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    @Test
    fun aFestivalOpensItsPopupAndReadMoreItsDetails() {
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        idle()
        utils.navControllerrs!!.navigate(Screen.CalendarScreen.route)
        // the year's festival days come from the server into the festival table
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        val dao = bibleDatabase.getInstance(activity).localfestivaldao()
        for (i in 0 until 100) { idle(); if (dao.samplewuery(year, "1").isNotEmpty()) break; Thread.sleep(50) }
        val festival = dao.samplewuery(year, "1").first()

        // the month of that festival, as the month arrows leave it
        calendar.set(Calendar.MONTH, festival.month.toInt() - 1)
        month = month_date.format(calendar.timeInMillis)
        refreshvariable.value = System.currentTimeMillis()
        idle()
        clickable(activity.window.decorView, festival.festivel_title)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(popupfestival.value)
        assertEquals(festival.festivel_title, festival_name)

        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        clickable(popup, activity.getString(R.string.readmore))!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(Screen.CalendarDetailScreen.route, utils.navControllerrs!!.currentDestination?.route)
        assertTrue(!popupfestival.value)
    }
}
