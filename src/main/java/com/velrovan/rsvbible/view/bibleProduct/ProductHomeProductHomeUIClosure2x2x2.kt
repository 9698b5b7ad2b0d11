/*
 * Sets the shared productAPiState to EXIT each time it is invoked.
 */
package com.velrovan.rsvbible.view.bibleProduct

internal object ProductHomeProductHomeUIClosure2x2x2 : () -> Unit {
    override fun invoke() {
        productAPiState = PRODUCTAPISTATE.EXIT
    }
}
