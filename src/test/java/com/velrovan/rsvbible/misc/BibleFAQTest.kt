package com.velrovan.rsvbible.misc

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView

/** Job I.78: the Bible FAQ route opens its WebView on the FAQ address, which answers with the FAQ page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BibleFAQTest.PostRecordingWebView::class])
class BibleFAQTest {

    /** Robolectric's WebView keeps no record of postUrl: this one keeps the address and the form it was sent. */
    @Implements(WebView::class)
    class PostRecordingWebView : ShadowWebView() {
        var postedUrl: String? = null
        var postedData: ByteArray? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            postedUrl = url
            postedData = postData
        }
    }

    @Test
    fun faqRouteOpensTheFaqPage() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })

        utils.navControllerrs!!.navigate(Screen.BibleFAQScreen.route)
        var web: PostRecordingWebView? = null
        for (i in 0 until 300) { // by tasks: the page's spinner turns without end
            shadowOf(Looper.getMainLooper()).runOneTask()
            web = findWebView(activity.window.decorView)?.let { Shadow.extract<PostRecordingWebView>(it) }
            if (web?.postedUrl != null) break
            Thread.sleep(20)
        }

        assertEquals(Screen.BibleFAQScreen.route, utils.navControllerrs!!.currentDestination?.route)
        assertEquals(Development().getFAGQuestionUrl(), web!!.postedUrl)
        assertEquals("theme_code=3e54af&dark_mode=0", String(web.postedData!!))
        // what the WebView shows: the page that address answers to that form
        val page = (URL(web.postedUrl).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(web.postedData!!) }
            inputStream.use { it.readBytes().decodeToString() }
        }
        assertTrue(page, page.contains("bible_faq") && page.contains("3e54af"))
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
