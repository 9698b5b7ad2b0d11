/*
 * Checks that saving a picture reports a failure when the picture cannot be written. The test
 * starts the test server and the main activity, marks the active network as Wi-Fi, and puts a
 * plain file where the picture folder would be made. It then calls saveMediaToStorage on an IO
 * scope and polls the main looper until the shared toast flag and utils.ALERTCONTENT show the
 * something_went_wrong message.
 */
package com.velrovan.rsvbible.reading

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.saveMediaToStorage
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** The share sheet's save, online, when the picture cannot be written: the user is told so, not that it was saved. */
@RunWith(RobolectricTestRunner::class)
class ShareSaveFailTest {

    @Test
    fun aSaveThatCannotWriteIsNotReportedAsSaved() {
        // With the choreographer paused, frame callbacks wait until the test advances the main
        // looper.
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        // The capabilities are attached to the current active network, so anything that reads it
        // sees a Wi-Fi transport.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // a file stands where the app's picture folder goes, so the folder cannot be made
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        File(pictures, activity.getString(R.string.app_name)).writeText("")
        val toast = mutableStateOf(false)

        // The save runs on Dispatchers.IO, so its result arrives from another thread. The loop
        // below idles the main looper and sleeps, for at most 100 rounds of about 50 ms each,
        // until the failure message appears.
        saveMediaToStorage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), activity, toast, CoroutineScope(Dispatchers.IO))
        val failed = activity.getString(R.string.something_went_wrong)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (toast.value && utils.ALERTCONTENT == failed) break
            Thread.sleep(30)
        }
        // These assertions run after the loop, so they fail if the message never came within the
        // roughly five seconds of polling.
        assertTrue(toast.value)
        assertEquals(failed, utils.ALERTCONTENT)
    }
}
