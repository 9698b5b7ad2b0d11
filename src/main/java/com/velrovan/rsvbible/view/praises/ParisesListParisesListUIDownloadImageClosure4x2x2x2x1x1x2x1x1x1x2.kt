/*
 * Counterpart callback that sets the shared loadinDialogAdsaved flag back to false.
 */
package com.velrovan.rsvbible.view.praises

import com.velrovan.rsvbible.view.loadinDialogAdsaved

internal object ParisesListParisesListUIDownloadImageClosure4x2x2x2x1x1x2x1x1x1x2 : Function0<Unit> {
    override fun invoke() {
        loadinDialogAdsaved.value=false
    }
}
