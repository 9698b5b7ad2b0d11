/*
 * Calls saveMediaToStorage with a blank 40 by 30 bitmap on an IO scope, then polls the public
 * Pictures folder for a non-empty .jpg and decodes it. A decoded size that matches the source
 * shows that the bitmap itself was written, not just an empty file created.
 */
package com.velrovan.rsvbible.quotes

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.saveMediaToStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** The share sheet's save writes the verse picture as a JPEG under Pictures/<app name>/Images. */
@RunWith(RobolectricTestRunner::class)
class ShareSaveTest {

    @Test
    fun saveWritesTheVersePictureToTheGallery() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The expected folder is built from the app name in the same form the doc comment gives.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            activity.getString(R.string.app_name) + File.separator + "Images")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)

        // On the IO dispatcher the write runs off the main thread, which is why the result is
        // polled below and not read at once.
        saveMediaToStorage(bitmap, activity, mutableStateOf(false), CoroutineScope(Dispatchers.IO))
        var saved: File? = null
        // Up to 100 rounds of 20 ms looper clock and 30 ms real sleep.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // length greater than zero skips a file that exists but has not yet been written.
            saved = folder.listFiles()?.firstOrNull { it.name.endsWith(".jpg") && it.length() > 0 }
            if (saved != null) break
            Thread.sleep(30)
        }
        val decoded = BitmapFactory.decodeFile(saved!!.path)
        assertEquals(40, decoded.width)
        assertEquals(30, decoded.height)
    }
}
