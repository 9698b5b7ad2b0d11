/*
 * Writes zero to the stored native-ad index, so the next rotation starts again from the first id.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

/** Resets the native-ad rotation index. */
internal class NativeAdsViewNativeadscreenClosure2(
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, 0)
    }
}
