/*
 * Robolectric test of deleting ticked downloads. One track is set up in three places: a file in
 * the external music folder, a Room row through BM_download_viewmodel, and an entry in the shared
 * downloadedMusic list. After navigating to the downloads-only screen, it builds
 * DeleteSelectedAction with the file's name as the only ticked entry and invokes it directly
 * instead of tapping. The row, the file and the list entry are checked right after the call, with
 * no idling. The deletion must therefore be complete by the time the invocation returns.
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
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicBackgroundMusicClosure6x2x7x2
import com.velrovan.rsvbible.view.backgroundMusic.DeleteSelectedAction
import com.velrovan.rsvbible.view.backgroundMusic.bm_music_list
import com.velrovan.rsvbible.view.backgroundMusic.downloadedMusic
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/**
 * The downloads screen deletes the ticked tracks' files and rows.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundMusicTest {

    @Test
    fun tickedDownloadsAreDeleted() {
        // The test server is started before the activity, so any request made at start-up has
        // something to answer it.
        TestServer.start()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the theme colour the app stores on its first start
        val vm = ViewModelProvider(activity)[BM_download_viewmodel::class.java]
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "2_Evening Calm.mp3").apply { writeBytes(ByteArray(10)) }
        val row = BM_download_details(0, "2", "1", "00:03", "Evening Calm", "", "", file.name, "Stub Studio")
        vm.BM_download_insert(row)
        // The action receives this list and must empty it, so the row is added here as well as to
        // Room.
        downloadedMusic.add(row)
        utils.navControllerrs!!.navigate(Screen.only_downloaded_item.route)
        // 300 ms of looper time let the navigation settle before its route is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(Screen.only_downloaded_item.route, utils.navControllerrs!!.currentDestination?.route)

        // the delete button of the screen's delete mode, with the track ticked
        DeleteSelectedAction(mutableListOf(file.name), "", MutableTransitionState(true), mutableStateOf(true), downloadedMusic, vm, activity)()
        assertTrue(vm.BM_download_getdetailss().isEmpty())
        assertFalse(file.exists())
        assertTrue(downloadedMusic.isEmpty())
    }

    /**
     * Polls get up to 200 times, each round idling the main looper 20 ms and then sleeping 30 ms
     * of real time, so at most about 10 s of wall time pass. It returns the first non-null result.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            Thread.sleep(30)
        }
        // All 200 rounds gave null.
        throw AssertionError("timed out")
    }
}
