/*
 * Checks that, with the survey enabled, the reading screen shows the server's survey as a dialog
 * and that skipping it counts a skip in the survey table. The test pauses the Choreographer, gives
 * MediaPlayer empty media info, builds the activity and waits for the Bible database to finish
 * updating. Next it sets the online network, theme, onboarding flag, survey switch and app id, and
 * stores survey 1 as first seen eight days ago. After navigating home, it taps "skip" through the
 * dialog window's own semantics tree and waits for SkipCount to reach 1 while Submitted stays 0.
 */
package com.velrovan.rsvbible.misc

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.Entity.roomEntity.survaytable
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.home.AutoPopupStates
import com.velrovan.rsvbible.view.home.autoPopupShow
import com.velrovan.rsvbible.view.utils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** With the survey enabled, the reading screen asks for the server's survey; skipping it counts a skip. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    /**
     * Polls for up to 60 s of wall-clock time, sleeping 20 ms and advancing the looper 100 ms per
     * round. Afterwards it runs 5 more rounds (500 ms of looper time), so work queued once the
     * condition turned true can run. It returns without error on timeout, and the assertions that
     * follow catch that.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * For a Compose root it collects the tree level by level from rootSemanticsNode through
     * children, and ifEmpty(null) ends the sequence. For a ViewGroup it recurses into each child,
     * and any other view yields nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when {
        view is RootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun surveyPopupShowsOnTheReadingScreenAndASkipIsCounted() {
        // While paused, frame callbacks run only as the idle calls advance the looper clock.
        ShadowChoreographer.setPaused(true)
        // Every data source gets an empty MediaInfo, so the shadow player has info for any media
        // the app opens.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The flag is cleared before BibleInstance, so the wait below sees this run's update and
        // not one left from an earlier test.
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        waitFor { BibleDatabase.isdatabaseUpdated }
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        utils.sharedHelper.putBoolean(activity, utils.onboard, true)
        utils.sharedHelper.putInt(activity, utils.SURVEY_IS_ENABLE, 1)
        utils.sharedHelper.putString(activity, "BIBLECATEGORYID", "1") // the stub server's survey 1 is for app 1
        // survey 1 was first seen eight days ago: a week has passed, so it is asked
        val dao = bibleDatabase.getInstance(activity).Survaydao()
        // The timestamp is now minus 8 × 86 400 000 ms, that is 691 200 000 ms or eight days.
        dao.insertSurvayData(survaytable(1, 1L, System.currentTimeMillis() - 8 * 86_400_000L, 0, 0))

        // The route takes its four arguments in the path as literal "null" segments.
        utils.navControllerrs!!.navigate(Screen.home.route + "/null /null /null /null")
        // Waits for both the popup state SURVAY and a showing dialog, because the dialog alone
        // could be a different popup.
        waitFor { autoPopupShow == AutoPopupStates.SURVAY && ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)

        // The dialog has its own decor view, so the button is searched there and not in the
        // activity's window. The node needs both the text "skip" and an OnClick action.
        val skip = nodes(dialog.window!!.decorView).first {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "skip" } == true && SemanticsActions.OnClick in it.config
        }
        skip.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { dao.getSurvayDetails(1L).SkipCount == 1 }
        assertEquals(1, dao.getSurvayDetails(1L).SkipCount)
        assertEquals(0, dao.getSurvayDetails(1L).Submitted)
    }
}
