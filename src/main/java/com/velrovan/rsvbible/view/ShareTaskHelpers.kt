/*
 * Carries out shares from the custom share sheet. An image share writes the bitmap to one JPEG in
 * the external cache and wraps it in a FileProvider content URI. It then sends the URI to a single
 * app with read permission on it. The text share is a function object, so it can be handed to
 * customShareExceptionHandling like any other task.
 */
package com.velrovan.rsvbible.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.io.File
import java.io.FileOutputStream

/** Runs one share task of the custom share sheet; a failing share is logged, not thrown. */
fun customShareExceptionHandling(task: () -> Unit) {
    try {
        // Only Exception is caught, so an Error thrown by the task still propagates.
        task()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Shares the picture with the given caption to one app (by package); a missing app gets the not-installed toast. */
fun facebookShareShare(mainActivity: MainActivity, bitmap: Bitmap, text: String, packageName: String) {
    // The same file name is reused, so each image share overwrites the previous picture.
    val file = File(mainActivity.externalCacheDir, "/Image.jpg")
    // use closes the stream even when compress throws; 100 is the highest JPEG quality.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    val share = Intent(Intent.ACTION_SEND)
    // FileProvider.getUriForFile throws IllegalArgumentException unless this authority and the
    // cache path are declared for a provider in the manifest.
    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mainActivity, "com.velrovan.rsvbible", file))
    share.putExtra(Intent.EXTRA_TEXT, text)
    share.type = "image/*"
    // setPackage limits the intent to that one app, so no chooser appears and a missing app ends
    // in the ActivityNotFoundException below.
    share.setPackage(packageName)
    // Without this flag the receiving app could not open the content URI.
    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        mainActivity.startActivity(share)
    } catch (ex: ActivityNotFoundException) {
        // Only a missing app becomes a toast; errors while writing the file happen earlier and
        // propagate to the caller.
        Toast.makeText(mainActivity, mainActivity.resources.getString(R.string.appNotInstall), Toast.LENGTH_SHORT).show()
    }
}

/** Shares the picture with its caption to WhatsApp. */
fun whatsappShare(mainActivity: MainActivity, bitmap: Bitmap, text: String?) {
    // A null caption is sent as an empty string.
    facebookShareShare(mainActivity, bitmap, text ?: "", "com.whatsapp")
}

/** Text share of the custom share sheet: the description through the chooser, as ShareText words it. */
internal class CustomShareTextTask(
    private val mainActivity: MainActivity,
    private val context: Context,
    private val description: String,
    private val isQuiz: Boolean,
    private val isBibleStory: Boolean,
    private val ifExtraContentEnable: Boolean,
    private val ifLinkEnable: Boolean
) : () -> Unit {
    override fun invoke() {
        // Each call shares again with the same values given at construction.
        ShareText(context, description, mainActivity, isQuiz, isBibleStory, ifExtraContentEnable)
    }
}
