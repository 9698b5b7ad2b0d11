package com.velrovan.rsvbible.view.verseeditor

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class ImageeditingpageChooseimageviewClosure1x1x4x1(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val imageindex: MutableState<Int>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // The refresh counter is reset before the gallery opens, then the target slot is recorded.
        imageEditRefresh.value = 0
        launcher.launch("image/*")
        imageindex.value = index
    }
}
