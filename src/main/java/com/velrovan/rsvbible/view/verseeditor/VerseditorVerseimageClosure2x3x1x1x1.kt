/*
 * Click callback that runs storagePermissionAsk with two actions. One sets customePermission to
 * true, and the other opens the content picker for any image type and stores this item's index.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

internal class VerseditorVerseimageClosure2x3x1x1x1(
    private val mainActivity: MainActivity,
    private val customePermission: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val indexState: MutableState<Int>,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        storagePermissionAsk(
            mainActivity,
            {
                customePermission.value = true
            },
            {
                launcher.launch("image/*")
                // launch returns at once and the picked uri arrives later, so the index is
                // recorded before any result comes back.
                indexState.value = index
            }
        )
    }
}
