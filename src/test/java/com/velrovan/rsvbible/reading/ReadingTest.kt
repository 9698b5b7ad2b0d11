/*
 * Exercises the reading screen's view models and utilities directly on a started MainActivity,
 * without driving the Compose UI. start() only launches the test server, sets a fixed ANDROID_ID
 * and builds the activity. withBible fills the book and verse tables before any lookup is made.
 * Each test then asks a view model for book names, chapter counts, verses or read marks, or copies
 * text through utils.
 */
package com.velrovan.rsvbible.reading

import java.util.concurrent.TimeUnit
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The reading screen's jobs through the code the screen runs, from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest {

    private fun start(): MainActivity {
        TestServer.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "reading-test-device")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Drains the main looper in 100 ms steps without Compose layout, since these tests read only
     * view models. It stops after 20 s without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    /** Onboarding's BibleInstance fills book and verse from assets/database/bible.db; the screen reads them. */
    private fun withBible(activity: MainActivity) {
        // Reset first so that the wait below tracks this fill and not one from an earlier start.
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        waitFor { BibleDatabase.isdatabaseUpdated }
    }

    @Test
    fun opensAChapterAndItsBook() {
        val activity = start()
        withBible(activity)
        val books = ViewModelProvider(activity)[BibleViewModel::class.java]
        // books, chapters and verses are numbered from 0: the screen shows book 0, chapter 0 as "Genesis 1"
        assertEquals("Exodus", books.getBookname(1))
        // Index 0 is Genesis, which has 50 chapters.
        assertEquals(50, books.getChapterCount(0))
        val verses = ViewModelProvider(activity)[verse_viewModel::class.java]
        // verse_num is zero-based too, so the first two verses are 0 and 1.
        assertEquals(listOf(0, 1), verses.versebybook(0, 0).take(2).map { it.verse_num })
        assertEquals("Genesis 1:1", verses.versebybook(0, 0).first().content)
    }

    @Test
    fun marksAChapterAsReadAndUnmarksIt() {
        val activity = start()
        val marks = ViewModelProvider(activity)[mark_viewModel::class.java]
        marks.insertnewmark(MarkAsReadEntity(0, 1, 3))
        // The insert completes asynchronously, so finder is polled. getCount(1) then counts the
        // one chapter read in book 1.
        waitFor { marks.finder(1, 3) }
        assertEquals(1, marks.getCount(1))
        marks.deleter(1, 3)
        // No wait follows deleter, so the count must already be 0 when it returns.
        assertEquals(0, marks.getCount(1))
    }

    @Test
    fun copiesAVerseToTheClipboard() {
        val activity = start()
        utils.CopyText(activity, "Genesis 1:1")
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Only the start is checked: the copied text has the verse on its first line, followed by
        // more after the line break.
        assertTrue(clip.getItemAt(0).text.startsWith("Genesis 1:1\n"))
    }
}
