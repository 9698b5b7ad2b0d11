/*
 * An end-to-end Robolectric test of the audio download. It opens the reading screen and fakes a
 * Wi-Fi connection. It then opens the audio chooser and finds the player's download icon by its
 * position next to the play button. Finally it compares the saved mp3 with the stub server's file
 * byte for byte and looks for the chapter in My library. The test steers the app by writing its
 * top-level state (readingScreenState, utils.navControllerrs) directly, and polls with waitFor
 * between steps.
 */
package com.velrovan.rsvbible.audio

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.click
import com.velrovan.rsvbible.reading.nodes
import com.velrovan.rsvbible.reading.openReading
import com.velrovan.rsvbible.reading.tap
import com.velrovan.rsvbible.reading.texts
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.home.HomeBottombarhideClosure1x4
import com.velrovan.rsvbible.view.home.ReadingScreenDataState
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.home.readingScreenState
import com.velrovan.rsvbible.view.utils
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The Audio Bible's download saves the chapter's mp3 where My library's audio tab lists it. */
@RunWith(RobolectricTestRunner::class)
class AudioDownloadTest {

    @Test
    fun downloadedChapterIsListedInTheLibrary() {
        val activity = openReading("audio-download-device")
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        // A shadow capabilities object starts with no transport. Adding Wi-Fi lets any check on
        // the active network's capabilities see the device as online.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).mkdirs() // a device's Download folder
        // The tap must wait for the audio base URL to be stored, since the chapter's URL is built
        // from it.
        waitFor { !utils.sharedHelper.getString(activity, utils.audio_bible_baseurl).isNullOrEmpty() }
        // onboarding fills the tables before the first reading screen; here the screen loads its book list again
        readingScreenState = ReadingScreenDataState.BOOKLIST
        // readName is filled once the book list has loaded. Waiting for it keeps the chooser from
        // opening before there is a book to play.
        waitFor { readName.isNotEmpty() }

        // the speaker button's chooser, its audio option, then the player's download icon (left of play)
        HomeBottombarhideClosure1x4()
        // The speaker button's handler is invoked directly rather than by a tap.
        val audio = activity.getString(R.string.choose_audio_texttospeech_option1)
        waitFor { audio in texts() }
        tap(audio)
        // The player's title starts with the book name and a dash, so this text means the player
        // is showing Genesis.
        waitFor { "Genesis - " in texts() }
        // The last node described as "image" is taken as the play button. Its bounds in the root
        // mark the row in which the download icon is searched.
        val play = nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("image") }.boundsInRoot
        // Candidates are clickable nodes with an empty description, whose vertical centre lies
        // within the play button's height and which end left of it. The leftmost of them is
        // clicked.
        nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.contains(SemanticsActions.OnClick) }
            .filter { it.boundsInRoot.center.y in play.top..play.bottom && it.boundsInRoot.right <= play.left }
            .minBy { it.boundsInRoot.left }.click()

        // Download/<app name without spaces>/<app name>_<book>_<chapter>.mp3, the server's file whole
        val served = File("stubs/server/files/placeholder.mp3").readBytes()
        // The name carries zero-based indexes: book 0 and chapter 0 give RSVBible_0_0.mp3, which
        // is Genesis 1.
        val saved = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/RSVBible/RSVBible_0_0.mp3")
        // The download writes on its own, so the test polls the file's length. The bytes are
        // compared only once the length matches, so a half-written file is never read.
        waitFor { saved.length() == served.size.toLong() }
        assertArrayEquals(served, saved.readBytes())

        // My library's audio tab lists it as Genesis 1
        utils.navControllerrs!!.navigate(Screen.mylib.route + "/9")
        waitFor { utils.navControllerrs!!.currentDestination?.route == Screen.mylib.route + "/{TabIndex}" && "Genesis" in texts() }
        // On failure, the message prints every text on screen.
        assertTrue(texts().toString(), texts().containsAll(listOf("Genesis", "1")))
        // The library must not show its empty-list label next to the entry.
        assertFalse(texts().contains(activity.getString(R.string.label_No_data_found)))
    }
}
