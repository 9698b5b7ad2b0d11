/*
 * Builds the path of one downloaded audio file the same way as the selection handler and stores it
 * in filepaths. Only after that does it set opendeletepopup to true.
 */
package com.velrovan.rsvbible.view

import android.os.Environment

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

import java.io.File
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x1x1x1x2x1x2(
    private val filepaths: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val sample: AtomicReference<MutableState<List<File>?>?>,
    private val index: Int,
    private val opendeletepopup: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val appFolder = mainActivity.resources.getString(R.string.app_name).replace(" ", "")
        val path = Environment.getExternalStorageDirectory().absolutePath + "/" +
            Environment.DIRECTORY_DOWNLOADS + "/" + appFolder + "/" + sample.get()!!.value!![index].name
        // The path is stored before the flag is raised, so anything reacting to opendeletepopup
        // already sees the new filepaths. With no try/catch, a null reference or bad index throws
        // before the flag changes.
        filepaths.get()!!.value = File(path).toString()
        opendeletepopup.value = true
    }
}
