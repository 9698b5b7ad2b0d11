/*
 * Sets the shared utils.churchimageDeatiled flag to false each time it is invoked.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.view.utils

internal object FHomeScreenDeatiledImageClosure2x2x1x1x1x1 : () -> Unit {
    override fun invoke() {
        utils.churchimageDeatiled.value = false
    }
}
