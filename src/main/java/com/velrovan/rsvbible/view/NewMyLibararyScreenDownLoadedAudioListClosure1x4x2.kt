/*
 * Deletes the file named by the shared path string. It then reads the folder again and publishes
 * the new listing to the shared list state before closing the delete popup.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x4x2(
    private val filepaths: AtomicReference<MutableState<String>?>,
    private val file_sortedDescending: AtomicReference<List<File>?>,
    private val filepath: AtomicReference<File?>,
    private val sample: AtomicReference<MutableState<List<File>?>?>,
    private val opendeletepopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        File(filepaths.get()!!.value).delete()
        // Listing the folder again after the delete keeps the shown list in step with what is on
        // disk.
        file_sortedDescending.set(filepath.get()!!.listFiles().toList())
        sample.get()!!.value = file_sortedDescending.get()!!
        opendeletepopup.value = false
    }
}
