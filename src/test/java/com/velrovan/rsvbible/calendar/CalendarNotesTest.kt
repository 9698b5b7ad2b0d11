/*
 * A Robolectric test of the calendar notes: one note is added, listed on the Notes tab, edited
 * from its card and deleted. The choreographer is paused, so the test lays the windows out itself
 * in idle. Nodes are found in the unmerged semantics tree of the screen or the latest dialog and
 * tapped with real touch events. Each step is checked against the Room DAO. The dialog is opened
 * and filled by writing the calendar screen's top-level state directly.
 */
package com.velrovan.rsvbible.calendar

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.calendarScreen.alert_displayer
import com.velrovan.rsvbible.view.calendarScreen.calendar_noter
import com.velrovan.rsvbible.view.calendarScreen.calendar_title
import com.velrovan.rsvbible.view.calendarScreen.dater
import com.velrovan.rsvbible.view.calendarScreen.month
import com.velrovan.rsvbible.view.calendarScreen.updateNoteOrAddNoteView
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** A note added on a day of the month shown is listed on the Notes tab, edited from its card and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough that the lists below the month grid are composed
@OptIn(ExperimentalComposeUiApi::class)
class CalendarNotesTest {

    /**
     * A depth-first search for the first view that is a Compose root. It returns null when the
     * subtree has none.
     */
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The innermost clickable node (tapped by finger, Touch.kt) under view whose subtree (or, when own, itself) shows the given text. */
    private fun clickable(view: View, text: String, own: Boolean = false): SemanticsNode? {
        // With own set, only the node's own text counts; otherwise text anywhere in its subtree
        // matches.
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || !own && node.children.any { shows(it) }
        // Children are searched before the node is tested, so the deepest clickable match is found
        // ahead of its clickable ancestors.
        fun search(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { search(it) }
                ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
        // The unmerged tree keeps each text on the node that holds it, rather than merged into a
        // clickable parent.
        return search(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Assigned at the start of the test, before idle, which reads it, is first called.
     */
    private lateinit var activity: MainActivity

    // Robolectric draws no frames, and Compose lays changed content out when it draws: each step lays the windows out
    private fun idle() = repeat(10) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The latest dialog is laid out only while it shows, so a dismissed one is skipped.
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            .forEach { root(it)?.measureAndLayoutForTest() }
    }

    private fun click(view: () -> View, text: String, own: Boolean = false) {
        var node: SemanticsNode? = null
        // Up to 50 tries, each idling and then sleeping 50 ms. If the text never appears, the
        // non-null assertion below stops the test.
        for (i in 0 until 50) { idle(); node = clickable(view(), text, own); if (node != null) break; Thread.sleep(50) }
        // rootView is the window's root, so the events take the normal dispatch path of that
        // window.
        fingerTap(node!!, view().rootView)
        repeat(10) { idle(); Thread.sleep(100) } // a note card also takes double taps: its click comes once the double-tap timeout has run out, in real time
    }

    @Test
    fun aNoteIsListedEditedAndDeleted() {
        // With frames paused, nothing is drawn on its own; idle lays out each step by hand.
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        // Lambdas, so each click looks up the window current at that moment. The dialog lambda
        // always takes the latest dialog.
        val screen = { activity.window.decorView }
        val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }
        // the splash's own navigation (to onboard, after its start-up calls on the IO threads) must not come after the test's
        val end = System.currentTimeMillis() + 60_000
        // Loops until a route exists and is no longer "splash".
        while (utils.navControllerrs?.currentDestination?.route.let { it == null || it == "splash" } && System.currentTimeMillis() < end) { idle(); Thread.sleep(30) }
        utils.navControllerrs!!.navigate(Screen.CalendarScreen.route)
        idle()
        val dao = bibleDatabase.getInstance(activity).calendarnoteDao()
        // The note is keyed by day, the shown month and the current year, the same three values
        // the DAO checks use.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        click(screen, "Notes", own = true) // the notes tab (theme 8)

        // the dialog of day 20 of the month shown, as a tap on that day of the grid opens it, filled in and saved
        dater = 20; updateNoteOrAddNoteView = 0; alert_displayer.value = true
        idle()
        // The dialog's fields are filled through their state instead of by typing.
        calendar_title.value = "Prayer"; calendar_noter.value = "Evening prayer"
        click(dialog, activity.getString(R.string.label_save))
        assertEquals("Prayer", dao.get_title(20, month, year))

        // the Notes tab lists it; its card opens it again and the new title is saved over the old one
        click(screen, "Prayer")
        // Opening the card loaded the stored text into calendar_noter, which shows the card led
        // back to the same note.
        assertEquals("Evening prayer", calendar_noter.value)
        calendar_title.value = "Morning prayer"
        // The button reads "save changes" here because the dialog was opened from an existing
        // note.
        click(dialog, activity.getString(R.string.label_save_changes))
        assertEquals("Morning prayer", dao.get_title(20, month, year))

        click(screen, "Morning prayer")
        click(dialog, activity.getString(R.string.label_delete))
        // check finds no note on that day after the delete.
        assertFalse(dao.check(20, month, year))
    }
}
