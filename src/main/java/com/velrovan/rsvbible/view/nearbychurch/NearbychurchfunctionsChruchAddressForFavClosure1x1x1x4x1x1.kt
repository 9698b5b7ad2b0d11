/*
 * Makes a callback that opens the device dial pad with the given landline number through
 * utils.openDialPad.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal fun NearbychurchfunctionsChruchAddressForFavClosure1x1x1x4x1x1(
    mainActivity: MainActivity,
    landline: String
): () -> Unit = {
    utils.openDialPad(mainActivity, landline.ifEmpty { "" })
}
