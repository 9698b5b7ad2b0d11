/*
 * Invokes two of the single image screen's closures directly, the download one and then the share
 * one, against a running activity and the test server. The download closure fills the shared
 * bitmap state and the downloaded flag. The share closure is then given that same bitmap and flag,
 * so the order of the two calls matters. The private idleUntil advances the main looper in steps
 * with short real sleeps, because the download is expected to finish off the main thread.
 */
package com.velrovan.rsvbible.images

import android.Manifest
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.image.ImagedownloadSingleimageUIClosure4x1x5x1x1x4
import com.velrovan.rsvbible.view.image.ImagedownloadSingleimageUIClosure4x1x5x1x1x6
import com.velrovan.rsvbible.view.image.folderpath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Save and share an image quote: the single image screen's download button saves the shown image in the
 * gallery folder and marks it downloaded; its share button opens the share sheet with the image. */
@RunWith(RobolectricTestRunner::class)
class SingleImageSaveShareTest {

    @Test
    fun downloadSavesTheImageAndShareOpensTheSheet() {
        ShadowChoreographer.setPaused(true)
        val server = TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Granting READ_MEDIA_IMAGES first keeps the download from stopping at a permission
        // request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // The image URL is on the test server's files path, so the download reads served bytes
        // over the loopback connection.
        val images = arrayListOf(nativead_model("101", server.baseUrl() + "/files/media/image_101.jpg", "Sunrise 1", 0))
        val downloaded = mutableStateOf(false)
        val bitmap = mutableStateOf<Bitmap?>(null)
        // Each f() call makes a new false state, so the unnamed flags passed below do not share
        // state with each other.
        fun f() = mutableStateOf(false)

        // The closure gets a scope on Dispatchers.Main, whose work runs only when the main looper
        // is idled, which is why idleUntil is needed.
        ImagedownloadSingleimageUIClosure4x1x5x1x1x4(activity, f(), images, bitmap, downloaded, f(), f(), f(), f(),
            CoroutineScope(Dispatchers.Main), mutableIntStateOf(0))()
        idleUntil { downloaded.value }
        assertTrue(downloaded.value)
        // folderpath gives the saved file for id 101, and a non-empty length shows the bytes were
        // written.
        assertTrue(folderpath("101", activity).length() > 0)

        // The flag is reset first, so a true value afterwards can only come from this share call.
        customShare.targetState = false
        ImagedownloadSingleimageUIClosure4x1x5x1x1x6(activity, bitmap, images, downloaded, f(), f(), f(), mutableIntStateOf(0))()
        idleUntil { customShare.targetState }
        assertTrue(customShare.targetState)
        // Only the presence of bitmaptest is checked after the share, not its pixels.
        assertNotNull(bitmaptest)
    }

    /**
     * Runs up to 100 rounds of 100 ms of looper time plus 30 ms of real sleep, at most 10 s of
     * looper time and 3 s of sleep. It returns quietly on timeout, so the assertion after each
     * call is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // The real sleep gives background threads time to finish work that the looper then
            // picks up.
            Thread.sleep(30)
        }
    }
}
