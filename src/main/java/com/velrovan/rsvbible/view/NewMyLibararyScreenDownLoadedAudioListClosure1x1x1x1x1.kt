/*
 * Handles picking one downloaded audio file from a list. It sets the shared player globals from
 * bookname and lst, where lst element 2 plus 1 becomes the chapter and element 1 the book. It then
 * resets songTotalTime and launches a coroutine that sets audioplayerLibraryList.targetState.
 * Finally it stores the file's path in filepaths and seeks utils.exoPlayer to position 0. The path
 * lies under the public Downloads folder, in a subfolder named after the app name without spaces.
 */
package com.velrovan.rsvbible.view

import android.os.Environment

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x1x1x1x1(
    private val bookname: AtomicReference<String?>,
    private val lst: AtomicReference<List<String>?>,
    private val scope: CoroutineScope,
    private val filepaths: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val sample: AtomicReference<MutableState<List<File>?>?>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Any exception is caught and printed, such as a null reference, a short lst, a
        // non-numeric entry or a bad index. Globals assigned before the failure stay changed.
        try {
            val name = bookname.get()
            audioPlayerbookname = if (name.isNullOrEmpty()) "" else name
            // For lst "x", "4", "2", both chapter globals become 3 and the book global becomes 4.
            audioPlayerchapternumber = lst.get()!![2].toInt() + 1
            mylibrary_chapternum = lst.get()!![2].toInt() + 1
            mylibrary_booknum = lst.get()!![1].toInt()
            songTotalTime.value = 0L
            scope.launch {
                audioplayerLibraryList.targetState = true
            }
            // An app name of "A B" gives the folder "AB".
            val appFolder = mainActivity.resources.getString(R.string.app_name).replace(" ", "")
            val path = Environment.getExternalStorageDirectory().absolutePath + "/" +
                Environment.DIRECTORY_DOWNLOADS + "/" + appFolder + "/" + sample.get()!!.value!![index].name
            filepaths.get()!!.value = File(path).toString()
            utils.exoPlayer!!.seekTo(0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
