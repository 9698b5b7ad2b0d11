/*
 * Click handler that stores the current item's image_id in the shared imageid and then opens the
 * bottom sheet, both inside one coroutine.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

import com.velrovan.rsvbible.Entity.gentral_model.nativead_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Remembers the current image id and shows the modal bottom sheet
@OptIn(ExperimentalMaterialApi::class)
class ImagedownloadSingleimageUIClosure4x1x1x1x2(
    private val urlwithad: ArrayList<nativead_model>?,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val indexState: State<Int>
) : () -> Unit {
    override fun invoke() {
        // A null or empty list makes the click do nothing, so the sheet stays closed.
        if (!urlwithad.isNullOrEmpty()) {
            coroutineScope.launch {
                imageid =
                    urlwithad[if (urlwithad.size > indexState.value) indexState.value else 0].image_id
                // show suspends, so it runs only after imageid has been set.
                sheetState.show()
            }
        }
    }
}
