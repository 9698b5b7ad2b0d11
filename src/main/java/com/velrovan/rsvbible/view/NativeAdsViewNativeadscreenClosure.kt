/*
 * Publishes the id at the stored index into the shared reference, then stores the next index for
 * the following call.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

/** Cycles the native ad unit through the comma-separated ids stored under mutiplenativeadid. */
internal class NativeAdsViewNativeadscreenClosure(
    private val mainActivity: MainActivity,
    private val NATIVE_AD_AD_UNIT: AtomicReference<String?>
) : () -> Unit {
    override fun invoke() {
        val i: Int = utils.sharedHelper.getInt(mainActivity, utils.adsnavtiveSize)
        val mutiplenativeadid: String = utils.sharedHelper.getString(mainActivity, utils.mutiplenativeadid)!!
        val split: Array<String> = mutiplenativeadid.split(",")
            .toTypedArray()
        try {
            NATIVE_AD_AD_UNIT.set(split[i])
            // With three ids, index 1 stores 2, while index 2 fails 2 >= 3 and wraps to 0.
            if (split.size - 1 >= i + 1) {
                utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, i + 1)
            } else {
                utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, 0)
            }
        } catch (e: Exception) {
            // An index past the list's end throws on split[i], so the reference keeps its previous
            // id and the index restarts at 0.
            utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, 0)
        }
    }
}
