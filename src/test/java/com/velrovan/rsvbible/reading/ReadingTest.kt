package com.velrovan.rsvbible.reading

import java.util.concurrent.TimeUnit
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.home.HomeViewmodelGetCorrectVerseAPIClosure
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versereportApicall
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import com.velrovan.rsvbible.Entity.ApiEntity.CorrectVerseUpdate.CorrectverseUpdate
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Call
import stubserver.Store.text

/** The reading screen's jobs (B.8-B.16) through the code the screen runs, from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest {

    private fun start(): MainActivity {
        TestServer.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "reading-test-device")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    /** B.8/B.9: onboarding's BibleInstance fills book and verse from assets/database/bible.db; the screen reads them. */
    private fun withBible(activity: MainActivity) {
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
        assertEquals(50, books.getChapterCount(0))
        val verses = ViewModelProvider(activity)[verse_viewModel::class.java]
        assertEquals(listOf(0, 1), verses.versebybook(0, 0).take(2).map { it.verse_num })
        assertEquals("Genesis 1:1", verses.versebybook(0, 0).first().content)
    }

    @Test
    fun marksAChapterAsReadAndUnmarksIt() {
        val activity = start()
        val marks = ViewModelProvider(activity)[mark_viewModel::class.java]
        marks.insertnewmark(MarkAsReadEntity(0, 1, 3))
        waitFor { marks.finder(1, 3) }
        assertEquals(1, marks.getCount(1))
        marks.deleter(1, 3)
        assertEquals(0, marks.getCount(1))
    }

    @Test
    fun copiesAVerseToTheClipboard() {
        val activity = start()
        utils.CopyText(activity, "Genesis 1:1")
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.startsWith("Genesis 1:1\n"))
    }

    @Test
    fun reportsAWrongVerseToTheServer() {
        val activity = start()
        val loader = mutableStateOf(false)
        versereportApicall(activity, "fixed", "Other", loader, 1, 2, 3)
        waitFor { loader.value }
        assertTrue(loader.value)
        val reports = TestServer.start().store().find("verse_reports") { text(it, "verse_num") == "3" }
        assertEquals("Other", text(reports.single(), "report_reason"))
    }

    @Test
    fun correctedVerseFromTheServerReplacesTheText() {
        val activity = start()
        withBible(activity)
        val server = TestServer.start()
        val post = URL(server.baseUrl() + "/live/stub/correct_verse").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("app_id=1&book_num=1&chapter_num=1&verse_num=2&verse_detail=Corrected".toByteArray()) }
        assertEquals(200, post.responseCode)

        val verses = ViewModelProvider(activity)[verse_viewModel::class.java]
        // as homeViewmodel.GetCorrectVerseAPI asks and hands the answer on
        @Suppress("UNCHECKED_CAST")
        val call = ViewModelProvider(activity)[reportverse_viewmodel::class.java]
            .GetCorrectData("Android", "com.velrovan.rsvbible", utils.GetDevice_UDID(activity), "1.1.5", "", "1") as Call<CorrectverseUpdate?>
        HomeViewmodelGetCorrectVerseAPIClosure(verses).onResponse(call, call.execute())
        assertEquals("Corrected", verses.getverse(1, 1, 2))
    }
}
