/*
 * Boots the app past the splash into the home reading route, then replays the splash's app-info
 * handler with a real stub response so the audio and read-aloud settings are stored, and waits for
 * the bible database. After that it runs HomeBottombarhideClosure1x4, the speaker action, and the
 * chooser's cancel closure directly, reading the shown texts after each. Finally it sets
 * read-aloud off and checks that the speaker opens the audio player, seen through audiovisibale,
 * with no chooser.
 */
package com.velrovan.rsvbible.reading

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
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x5
import com.velrovan.rsvbible.view.home.HomeBottombarhideClosure1x4
import com.velrovan.rsvbible.view.home.audiovisibale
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

/** The reading screen's speaker button opens the audio / read-aloud chooser; its cancel card closes it. */
@RunWith(RobolectricTestRunner::class)
class AudioSheetTest {

    @Test
    fun theSpeakerButtonOpensTheChooserAndCancelClosesIt() {
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        // A fixed ANDROID_ID is stored before the activity starts, so every read during start-up
        // sees the same value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "home-audio-device")
        // Written before the activity is built, so start-up already finds the onboarding flag set.
        utils.sharedHelper.putBoolean(RuntimeEnvironment.getApplication(), utils.onboard, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // the splash (2 s of real time) leaves for the reading route
        repeat(100) { if (utils.navControllerrs?.currentDestination?.route?.startsWith("home/") != true) { Thread.sleep(100); idle() } }
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        // the splash's getAppInfo handler stores the audio base URL and the read-aloud settings
        val response = Api.audioinstance().audiobible("", "", "com.velrovan.rsvbible", "", "", "0").execute()
        SplashScreenCheckAPIINFOOnResponseClosure1x1(response, activity) {}.invoke()
        // The flag is reset first so the wait below passes only once this instance has finished,
        // not because of an earlier run.
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        // Up to 200 rounds of 30 ms real sleep while the database work finishes, then extra frames
        // so the screen catches up.
        repeat(200) { if (!BibleDatabase.isdatabaseUpdated) { Thread.sleep(30); idle() } }
        repeat(10) { idle() }
        val cancel = activity.getString(R.string.choose_audio_texttospeech_cancel)
        // A baseline check: before the speaker action the chooser's cancel text is not on screen.
        assertFalse(texts(activity).contains(cancel))

        HomeBottombarhideClosure1x4()
        repeat(5) { idle() }
        val shown = texts(activity)
        // The full text list is the assertion message, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.contains(cancel))
        assertTrue(shown.contains(activity.getString(R.string.choose_audio_texttospeech_option1)))

        ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x5()
        repeat(5) { idle() }
        assertFalse(texts(activity).contains(cancel))

        // with read-aloud turned off ("0") the speaker opens the audio player itself, not the chooser
        utils.sharedHelper.putString(activity, utils.texttospeechisenable, "0")
        HomeBottombarhideClosure1x4()
        repeat(5) { idle() }
        assertFalse(texts(activity).contains(cancel))
        assertTrue(audiovisibale.value)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Only the first Compose root found, searching level by level, is read, so nodes in any other
     * Compose root under the decor view are not included.
     */
    private fun texts(activity: MainActivity): List<String> {
        val root = generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>().first()
        return root.semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }
}
