package com.velrovan.rsvbible.view

import android.os.Environment
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * Starts the download for the file at [onlineUrl] into the app's folder under
 * Downloads, reporting progress to [percentage], and shows the Loading toast.
 */
internal class AudiobibleAClosure1x3x2x1(
    private val onlineUrl: String,
    private val mainActivity: MainActivity,
    private val name: String,
    private val percentage: AtomicReference<MutableState<Int>?>
) : () -> Unit {

    override fun invoke() {
        val url: String = onlineUrl.toString()
        val root = Environment.getExternalStorageDirectory().absolutePath
        // Spaces are stripped from the app name so the folder name has none, e.g. "My App" becomes
        // "MyApp".
        val stringDir = "$root/${Environment.DIRECTORY_DOWNLOADS}/${mainActivity.resources.getString(R.string.app_name).replace(" ", "")}"
        val dir = File(stringDir)

        downloadFromUrl2(
            url, name,
            dir,
            {
                // Fails if the percentage reference was never filled before progress arrives.
                percentage.get()!!.value = it
            }, {

            }
        )

        // The toast is shown right after the call returns, whether or not the download has
        // finished.
        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.Loading))
    }
}
