package com.velrovan.rsvbible.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.backgroundMusic.CopyRightJsInterface
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Job 28: a track's copyright page (route copyright_web_view/{music_id}) loads the music page for that track; the page's report takes the user back. */
@RunWith(RobolectricTestRunner::class)
class CopyrightPageTest {

    @Test
    fun theTracksCopyrightPageLoadsAndItsReportGoesBack() {
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val nav = utils.navControllerrs!!
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        nav.navigate(Screen.copyright_web_view.route + "/2")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(Screen.copyright_web_view.route + "/{music_id}", nav.currentDestination?.route)

        var web: WebView? = null
        repeat(50) { if (web == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); web = findWebView(activity.window.decorView) } }
        assertEquals(Development().getBackGroundMusicPlay() + "2", shadowOf(web!!).lastLoadedUrl)
        (shadowOf(web!!).getJavascriptInterface("AndroidInterface") as CopyRightJsInterface).onImageClick("1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertNotEquals(Screen.copyright_web_view.route + "/{music_id}", nav.currentDestination?.route)
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
