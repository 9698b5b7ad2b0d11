/*
 * Walks the popular verse route from a topic to the Bible. It fills the Bible tables, fetches the
 * first topic from the server, navigates to that topic's screen, and checks every listed verse's
 * text against verse_viewModel.getverse for the same book, chapter and verse. It then taps the
 * first verse by its text and checks that the popup shows the verse with Save and Share. Pressing
 * Save must make the Read button go disabled and come back. Finally Read must land on the home
 * route with the verse's book and chapter stored in the shared preferences.
 */
package com.velrovan.rsvbible.community

import android.Manifest
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.talk.texts
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import com.velrovan.rsvbible.viewModel.verse_viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Through its route: a topic's screen lists its verses with their text read from the verse table; a tapped verse
 * opens in its popup, whose Read button opens the Bible at that verse.
 */
@RunWith(RobolectricTestRunner::class)
class PopularVerseRouteTest {

    @Test
    fun topicScreenListsItsVersesFromTheVerseTable() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        val activity = startApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!
        // The flag is reset first so the wait below sees this run's fill rather than a true value
        // left by an earlier test.
        BibleDatabase.isdatabaseUpdated = false // the Bible tables are filled as onboarding fills them
        BibleDatabase.BibleInstance(activity)
        waitFor { BibleDatabase.isdatabaseUpdated }
        val appId = utils.sharedHelper.getInt(activity, utils.POPULARVERSEAPPID).toString()
        val topic = ViewModelProvider(activity)[prayerVM::class.java].popular_verse_category(appId, "").execute().body()!!.data.first()

        // The topic's name fills the first segment and its id the second, matching the
        // {category}/{categoryname} pattern asserted below.
        nav.navigate(Screen.popularverse.route + "/" + topic.category_name + "/" + topic.category_id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // This view model is scoped to the current back-stack entry, so it is the instance the
        // topic screen uses; the idle above lets the new entry become current first.
        val state = ViewModelProvider(nav.currentBackStackEntry!!)[mainviewmodel::class.java].get_verselist()
        waitFor { state.value.data.isNotEmpty() }

        assertEquals(Screen.popularverse.route + "/{category}/{categoryname}", nav.currentDestination?.route)
        val versevm = ViewModelProvider(activity)[verse_viewModel::class.java]
        assertTrue(state.value.data.isNotEmpty())
        // Each verse's text must equal the text read from the local verse table for the same book,
        // chapter and verse number.
        state.value.data.forEach { assertEquals(versevm.getverse(it.booknum, it.chapternum, it.versenum), it.verse) }

        val verse = state.value.data.first()
        // Finds the first semantics node that has a click action and a text entry exactly equal to
        // this string, or null while none is composed.
        fun clickable(root: android.view.View, text: String) = nodes(root).firstOrNull { n ->
            n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        waitFor { clickable(activity.window.decorView, verse.verse) != null }
        fingerTap(clickable(activity.window.decorView, verse.verse)!!, activity.window.decorView)
        val read = activity.getString(R.string.label_read)
        // The popup is a dialog with its own window, so its nodes are searched from the dialog's
        // decor view rather than the activity's.
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { clickable(it, read) } != null }
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(popup).containsAll(listOf(verse.verse, activity.getString(R.string.save), activity.getString(R.string.label_share))))
        // Save hides the buttons for the capture; offline no saved-message follows, yet they come back
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fingerTap(clickable(popup, activity.getString(R.string.save))!!, popup)
        fun readEnabled() = clickable(popup, read)?.config?.contains(SemanticsProperties.Disabled) == false
        // The two waits in a row first catch the disabled spell and then its end; a single check
        // for enabled could pass before Save had any effect.
        waitFor { !readEnabled() }
        waitFor { readEnabled() }
        assertTrue(readEnabled())
        fingerTap(clickable(popup, read)!!, popup)
        waitFor { nav.currentDestination?.route?.startsWith(Screen.home.route) == true }
        assertTrue(nav.currentDestination?.route.orEmpty().startsWith(Screen.home.route))
        // Read must have written the verse's book and chapter to the shared preferences; the verse
        // number is not checked.
        assertEquals(verse.booknum, utils.sharedHelper.getInt(activity, utils.booknum_key))
        assertEquals(verse.chapternum, utils.sharedHelper.getInt(activity, utils.chapternum))
    }
}
