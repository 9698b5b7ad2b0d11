/*
 * Drives the search screen's pager closures directly instead of through taps. First the Bible
 * database finishes its update and the test navigates to the search route. It then runs the
 * closure that loads every verse, and runs the filter closure with the word "1:1" under three
 * scopes: all books, the tab chosen by tabIndex 2, and the single book chosen by
 * booknum_for_search. Each filter result lands in the view model's allBooksContent, which every
 * later step reads. tabIndex and booknum_for_search are shared top-level state that change the
 * filter's result, so each is set before the filter call that needs it.
 */
package com.velrovan.rsvbible.reading

import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.ThemeFivePagerThemeFivePagerClosure1x1
import com.velrovan.rsvbible.view.ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x2
import com.velrovan.rsvbible.view.ThemeFivePagerThemeFivePagerClosure3x1
import com.velrovan.rsvbible.view.booknum_for_search
import com.velrovan.rsvbible.view.tabIndex
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Search verses: the search route opens theme_Five_search, whose pager loads every verse and keeps those holding the word. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun theSearchRouteFindsVersesHoldingTheWordInTheChosenBook() {
        // The stub server has to be running before the app first reaches the network, so it starts
        // before the activity is built.
        TestServer.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID gives the Robolectric device a stable identifier for this run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "search-test-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        // Clearing the flag first makes the loop below wait for this update, not a value left set
        // by an earlier test in the same JVM.
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        // Polls for up to 20 seconds. Each round sleeps 20 ms and then lets the main looper run
        // for up to 100 ms, so work posted back to the main thread can complete the update. On
        // timeout the loop just ends without failing.
        val end = System.currentTimeMillis() + 20_000
        while (!BibleDatabase.isdatabaseUpdated && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }

        utils.navControllerrs!!.navigate("search")
        // Idling lets the navigation take effect before the current destination is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals("search", utils.navControllerrs!!.currentDestination?.route)

        // A fresh view model, separate from any the activity holds, so allBooksContent contains
        // only what the closures below put there.
        val viewModel = mainviewmodel(SavedStateHandle())
        // booknum_for_search -1 leaves the book unrestricted, and tabIndex 0 gives the all-books
        // scope that the first assertion checks.
        booknum_for_search = -1
        tabIndex = 0
        // Both closures take the runBlocking scope as their argument, and runBlocking returns only
        // after both have run in order: load first, then filter the loaded verses.
        runBlocking {
            ThemeFivePagerThemeFivePagerClosure1x1(activity)(this)
            ThemeFivePagerThemeFivePagerClosure3x1(viewModel, TextFieldValue("1:1"))(this)
        }
        // 66 distinct book numbers show that the all-books scope kept a match from every book, and
        // every kept row must contain the searched word.
        assertEquals(66, viewModel.allBooksContent.map { it.book_num }.distinct().size)
        assertTrue(viewModel.allBooksContent.all { it.content.contains("1:1") })

        // the New Testament tab: book 39 (Matthew) and after, 27 books
        tabIndex = 2
        // Only the filter runs again; the verses loaded above are reused with the new tab.
        runBlocking { ThemeFivePagerThemeFivePagerClosure3x1(viewModel, TextFieldValue("1:1"))(this) }
        assertEquals(27, viewModel.allBooksContent.map { it.book_num }.distinct().size)
        assertTrue(viewModel.allBooksContent.any { it.content == "Matthew 1:1" })

        booknum_for_search = 42 // John, numbered from 0
        runBlocking { ThemeFivePagerThemeFivePagerClosure3x1(viewModel, TextFieldValue("1:1"))(this) }
        // Only rows ending in " 1:1" are compared, and exactly one must remain.
        assertEquals(listOf("John 1:1"), viewModel.allBooksContent.map { it.content }.filter { it.endsWith(" 1:1") })
        // With a book chosen, the filter keeps only that book, even though tabIndex is still 2.
        assertTrue(viewModel.allBooksContent.all { it.book_num == 42 })
        // a found row's copy names it as the screen does: chapter and verse shown from 1
        ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x2(viewModel, viewModel.allBooksContent.indexOfFirst { it.content == "John 1:1" }, activity)()
        // primaryClip is non-null only if the copy closure wrote to the system clipboard. The
        // expected "John 1 : 1" shows stored chapter 0 and verse 0 turned into 1 and 1, followed
        // by a blank line and the verse text.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.startsWith("John 1 : 1\n\nJohn 1:1\n"))
    }
}
