/*
 * Sets the shared webviewClicked state back to false when invoked.
 */
package com.velrovan.rsvbible.view.nearbychurch

import kotlin.Unit

internal object DescriptionPageScreenAnimaionClosure1x1x1x1 : () -> Unit {
    override operator fun invoke() {
        webviewClicked.value = false
    }
}
