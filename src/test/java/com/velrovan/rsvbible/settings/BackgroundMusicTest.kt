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
 * Job 27: the music screen lists the app's served tracks; downloading one keeps the file and a BM_download_details row.
 * Job 28: the downloads screen deletes the ticked tracks' files and rows.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundMusicTest {

    @Test
    fun servedMusicIsListedAndADownloadIsKept() {
        TestServer.start()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, "BIBLECATEGORYID", "1")
        utils.sharedHelper.putString(activity, utils.APP_LANGUAGE_CODE, "en")
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        utils.navControllerrs!!.navigate(Screen.Background_music.route)
        val list = waitFor { bm_music_list.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Quiet Morning", "Evening Calm"), list.map { it.music_name })

        // the screen's download button, with the storage permission given
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val controller = PermissionController(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity)
        var launcher: ManagedActivityResultLauncher<String, Boolean>? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { launcher = controller.rememberPermissionStateController { } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val vm = ViewModelProvider(activity)[BM_download_viewmodel::class.java]
        BackgroundMusicBackgroundMusicClosure6x2x7x2(controller, mutableStateMapOf(), list[0], activity, mutableStateOf(false), activity, vm,
            mutableStateOf(false), launcher!!)()

        val row = waitFor { vm.BM_download_getdetailss().firstOrNull() }
        assertEquals("1", row.id)
        assertEquals("1_Quiet Morning.mp3", row.local_path)
        assertTrue(File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), row.local_path).length() > 1000)
        assertEquals(listOf(row.copy(P_id = 0)), downloadedMusic.toList())
    }

    @Test
    fun tickedDownloadsAreDeleted() {
        TestServer.start()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[BM_download_viewmodel::class.java]
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "2_Evening Calm.mp3").apply { writeBytes(ByteArray(10)) }
        val row = BM_download_details(0, "2", "1", "00:03", "Evening Calm", "", "", file.name, "Stub Studio")
        vm.BM_download_insert(row)
        downloadedMusic.add(row)
        utils.navControllerrs!!.navigate(Screen.only_downloaded_item.route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(Screen.only_downloaded_item.route, utils.navControllerrs!!.currentDestination?.route)

        // the delete button of the screen's delete mode, with the track ticked
        DeleteSelectedAction(mutableListOf(file.name), "", MutableTransitionState(true), mutableStateOf(true), downloadedMusic, vm, activity)()
        assertTrue(vm.BM_download_getdetailss().isEmpty())
        assertFalse(file.exists())
        assertTrue(downloadedMusic.isEmpty())
    }

    private fun <T> waitFor(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("timed out")
    }
}
