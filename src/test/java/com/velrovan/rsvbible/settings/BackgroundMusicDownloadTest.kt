/*
 * Opens the background music route on a fresh MainActivity with the theme, category, language and
 * Wi-Fi state the screen reads, then waits for the shared bm_music_list to fill from the stub
 * server. Next it calls the screen's download closure directly. The permission controller's
 * launcher is composed in a second activity. The test checks the saved file, the
 * BM_download_details row and the shared downloadedMusic list. A second call with a URL that fails
 * checks that the in-progress map gains one entry and then empties again.
 */
package com.velrovan.rsvbible.settings

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicBackgroundMusicClosure6x2x7x2
import com.velrovan.rsvbible.view.backgroundMusic.bm_music_list
import com.velrovan.rsvbible.view.backgroundMusic.downloadedMusic
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** The music screen (route Background_music) lists the served tracks; its download keeps the file and a BM_download_details row. */
@RunWith(RobolectricTestRunner::class)
class BackgroundMusicDownloadTest {

    @Test
    fun servedMusicIsListedAndADownloadIsKept() {
        // With the choreographer paused, frames advance only with the main looper's clock, which
        // waitFor moves forward 20 ms at a time.
        ShadowChoreographer.setPaused(true)
        // Every data source given to a MediaPlayer gets an empty MediaInfo, so the screen's player
        // calls do not fail on sources Robolectric does not know.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        TestServer.start()
        // Mounted external storage lets getExternalFilesDir return the music directory that the
        // download writes into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        utils.sharedHelper.putString(activity, "BIBLECATEGORYID", "1")
        utils.sharedHelper.putString(activity, utils.APP_LANGUAGE_CODE, "en")
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        utils.navControllerrs!!.navigate(Screen.Background_music.route)
        // waitFor returns the first non-null value, and takeIf turns an empty list into null, so
        // this returns the list once it has items.
        val list = waitFor { bm_music_list.takeIf { it.isNotEmpty() } }
        assertEquals(Screen.Background_music.route, utils.navControllerrs!!.currentDestination?.route)
        // The stub server serves these two tracks, and the screen keeps them in this order.
        assertEquals(listOf("Quiet Morning", "Evening Calm"), list.map { it.music_name })

        // the screen's download button, with the storage permission given
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The launcher can only come from composition, so a separate ComponentActivity composes
        // rememberPermissionStateController just to obtain it.
        val controller = PermissionController(CommonUIObjects.storagePermission, activity)
        var launcher: ManagedActivityResultLauncher<String, Boolean>? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { launcher = controller.rememberPermissionStateController { } }
        // Polls until composition has assigned launcher.
        waitFor { launcher }
        val vm = ViewModelProvider(activity)[BM_download_viewmodel::class.java]
        // The fresh mutableStateMapOf here is this download's in-progress map, the same role the
        // downloading map plays in the second call.
        BackgroundMusicBackgroundMusicClosure6x2x7x2(controller, mutableStateMapOf(), list[0], activity, mutableStateOf(false), activity, vm,
            mutableStateOf(false), launcher!!)()

        // firstOrNull keeps waitFor polling until the download and the database write have
        // produced a row.
        val row = waitFor { vm.BM_download_getdetailss().firstOrNull() }
        assertEquals("1", row.id)
        // The local name is the track id, an underscore, the track name and .mp3: id 1 and "Quiet
        // Morning" give "1_Quiet Morning.mp3".
        assertEquals("1_Quiet Morning.mp3", row.local_path)
        // More than 1000 bytes shows the served file's contents were written, not just an empty
        // file created.
        assertTrue(File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), row.local_path).length() > 1000)
        // downloadedMusic holds the stored row with P_id 0, so the comparison uses a copy with
        // that field set to 0.
        assertEquals(listOf(row.copy(P_id = 0)), downloadedMusic.toList())

        // a download that fails opens the one-at-a-time gate again for the next tap
        val downloading = mutableStateMapOf<String, Boolean>()
        // Only music_url changes, pointing at the stub server's /files/missing path; every other
        // field of the second track is kept.
        BackgroundMusicBackgroundMusicClosure6x2x7x2(controller, downloading, list[1].copy(music_url = TestServer.start().baseUrl() + "/files/missing"),
            activity, mutableStateOf(false), activity, vm, mutableStateOf(false), launcher!!)()
        // The entry is added during the call itself, before any network work has finished.
        assertEquals(1, downloading.size)
        // takeIf turns false into null, so waitFor keeps polling until the failed download has
        // removed its entry.
        waitFor { downloading.isEmpty().takeIf { it } }
    }

    /**
     * Each of up to 300 rounds advances the main looper 20 ms, tries the getter, and then sleeps
     * 30 ms so background threads can progress. That is about 9 seconds of sleeping before the
     * timeout error.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("timed out")
    }
}
