/*
 * Covers the read-aloud view model and the chapter commentary download against the local test
 * server. start() launches the server, gives the device a fixed ANDROID_ID and builds
 * MainActivity. It then replays the splash's app-info step by calling the API synchronously and
 * running its response handler by hand, so later calls see the audio base URL and the feature
 * flags. The commentary test waits first for the download callback and again for the Room copy,
 * because the cache fills separately from the in-memory list.
 */
package com.velrovan.rsvbible.reading

import java.util.concurrent.TimeUnit
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.commentryBible.commentrybibleApiCall
import com.velrovan.rsvbible.view.commentryBible.listofcommentry_datas
import com.velrovan.rsvbible.view.splashscreens.SplashScreenCheckAPIINFOOnResponseClosure1x1
import com.velrovan.rsvbible.view.texttospeech.texttospeechMainViewmodel
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.commentrybible_viewmodel_room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Read aloud and the chapter commentary. */
@RunWith(RobolectricTestRunner::class)
class ListenTest {

    private fun start(): MainActivity {
        TestServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "reading-test-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the splash's getAppInfo, whose handler stores the audio base URL and the feature flags
        val response = Api.audioinstance().audiobible("", "", "com.velrovan.rsvbible", "", "", "0").execute()
        SplashScreenCheckAPIINFOOnResponseClosure1x1(response, activity) {}.invoke()
        return activity
    }

    /**
     * Unlike the shared helper in ReadingScreen, this one only drains the main looper in 100 ms
     * steps and does no Compose layout. That is enough here because nothing is read from the
     * screen. It gives up after 20 s without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun readsAVerseAloud() {
        val activity = start()
        val tts = ViewModelProvider(activity)[texttospeechMainViewmodel::class.java]
        tts.textToSpeech(activity, "Genesis 1:1")
        // Robolectric's TextToSpeech shadow records the text of the last speak call, so this
        // checks that the exact string reached the engine.
        assertEquals("Genesis 1:1", shadowOf(tts.textToSpeech).lastSpokenText)
    }

    @Test
    fun loadsAndCachesTheChapterCommentary() {
        val activity = start()
        var loaded = false
        commentrybibleApiCall(activity, "0", "0") { loaded = true } // Genesis 1, numbered from 0 as the app asks for it
        waitFor { loaded }
        assertTrue(listofcommentry_datas.isNotEmpty())
        val cached = ViewModelProvider(activity)[commentrybible_viewmodel_room::class.java]
        // The cache is polled on its own because it is written after the callback has fired.
        waitFor { cached.getAllcommentryparticularchapter(0, 0).isNotEmpty() }
        // Every commentary entry loaded for Genesis 1 must also be in the cache, so the two sizes
        // must match.
        assertEquals(listofcommentry_datas.size, cached.getAllcommentryparticularchapter(0, 0).size)
    }
}
