package com.velrovan.rsvbible.home

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.commentryBible.listofcommentry_datas
import com.velrovan.rsvbible.view.home.HomeHomeUIClosure5x1x1x1x1x1x6
import com.velrovan.rsvbible.view.home.homeViewmodel
import androidx.lifecycle.ViewModelProvider
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.velrovan.rsvbible.view.splashscreens.SplashScreenCheckAPIINFOOnResponseClosure1x1
import com.velrovan.rsvbible.view.utils
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Issue 20 / B.19: the reading screen's commentary button opens the chapter's commentary, fetched from the server. */
@RunWith(RobolectricTestRunner::class)
class CommentaryPopupTest {

    @Test
    fun theCommentaryButtonShowsTheChaptersCommentary() {
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "home-commentary-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        // the splash's getAppInfo handler stores the audio base URL and the read-aloud settings
        val response = Api.audioinstance().audiobible("", "", "com.velrovan.rsvbible", "", "", "0").execute()
        SplashScreenCheckAPIINFOOnResponseClosure1x1(response, activity) {}.invoke()
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        repeat(200) { if (!BibleDatabase.isdatabaseUpdated) { Thread.sleep(30); idle() } }
        val network = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        utils.navControllerrs!!.navigate(Screen.home.route + "/1 /1 /null /null")
        repeat(10) { idle() }
        val home = ViewModelProvider(utils.navControllerrs!!.currentBackStackEntry!!)[homeViewmodel::class.java] // the one the home route made
        assertFalse(home.commentrypopup)

        // the bottom bar's commentary button: the popup loads the chapter's commentary from the server and shows it
        HomeHomeUIClosure5x1x1x1x1x1x6(home)()
        repeat(200) { if (home.CommentryBibleDataLoader || listofcommentry_datas.isEmpty()) { Thread.sleep(30); idle() } }
        repeat(5) { idle() }
        assertTrue(listofcommentry_datas.isNotEmpty())
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.contains(listofcommentry_datas.first().verse_details))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun texts(activity: MainActivity): List<String> {
        val root = generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>().first()
        return root.semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }
}
