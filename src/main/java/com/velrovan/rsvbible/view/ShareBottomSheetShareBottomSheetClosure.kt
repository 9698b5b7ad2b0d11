/*
 * Callback that sets the shared sharebottomimages state to false.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.view.home.sharebottomimages

object ShareBottomSheetShareBottomSheetClosure : () -> Unit {
    override fun invoke() {
        sharebottomimages.value = false
    }
}
