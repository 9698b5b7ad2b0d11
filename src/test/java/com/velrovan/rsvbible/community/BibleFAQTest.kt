package com.velrovan.rsvbible.community

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Job 78: the BibleFAQ route shows its WebView, and the FAQ address it posts to answers with a page. */
@RunWith(RobolectricTestRunner::class)
class BibleFAQTest {

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun faqRouteShowsTheFaqPage() {
        val activity = openRoute("BibleFAQ")
        assertEquals("BibleFAQ", utils.navControllerrs!!.currentDestination?.route)
        assertEquals(1, webViews(activity.window.decorView).size)

        val connection = URL(Development().getFAGQuestionUrl()).openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use { it.write("theme_code=fb3958&dark_mode=0".toByteArray()) }
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.bufferedReader().readText().contains("bible_faq"))
    }
}
