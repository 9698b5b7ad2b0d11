/*
 * Handles a click by passing the given activity to utils.openPlayStore.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

class RateusscreenRateusscreenUIClosure3x1x1(private val mainActivity: MainActivity): () -> Unit {
    override fun invoke() {
        utils.openPlayStore(mainActivity)
    }
}
