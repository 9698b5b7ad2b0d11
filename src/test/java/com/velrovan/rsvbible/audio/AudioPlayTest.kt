/*
 * A Robolectric test of the Audio Bible's play button. It opens the reading screen online and
 * waits for the audio base path. It then goes through the speaker chooser to the player and
 * presses play. The test checks that the shared ExoPlayer started and that it was given the
 * expected chapter URI on the test server.
 */
package com.velrovan.rsvbible.audio

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.reading.click
import com.velrovan.rsvbible.reading.openReading
import com.velrovan.rsvbible.reading.nodes
import com.velrovan.rsvbible.reading.tap
import com.velrovan.rsvbible.reading.texts
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.home.HomeBottombarhideClosure1x4
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The reading screen's Audio Bible plays the chapter's mp3 from the server's audio base path. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayTest {

    @Test
    fun playStartsTheChaptersAudio() {
        val activity = openReading("audio-play-device")
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // the splash's getAppInfo stores the audio base path
        waitFor { !utils.sharedHelper.getString(activity, utils.audio_bible_baseurl).isNullOrEmpty() }

        // the speaker button's chooser, its audio option, then the player's play button
        HomeBottombarhideClosure1x4()
        val audio = activity.getString(R.string.choose_audio_texttospeech_option1)
        waitFor { audio in texts() }
        tap(audio)
        waitFor { "Genesis - " in texts() }
        // The last node described as "image" is taken as the play button, the same node the
        // download test uses as its anchor.
        nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("image") }.click()

        // the short file may end (and rewind) soon after, so the start is noted as it happens
        val player = utils.exoPlayer!!
        var played = false
        // The lambda updates the latch and returns it. waitFor stops as soon as isPlaying has been
        // seen true once, even if playback has ended by the next check.
        waitFor { played = played || player.isPlaying; played }
        assertTrue(played)
        // Genesis 1 (book 0, chapter 0) with path type 1: <base>/01/001.mp3
        assertEquals(TestServer.start().baseUrl() + "/files/audio/01/001.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
