/*
 * Turns the shared apiLoader state on by setting it to true.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.view.utils
import kotlin.Unit

internal object DescriptionPageDescriptionUIClosure2x3x3x2x1 : () -> Unit {
    override operator fun invoke() {
        utils.apiLoader.value = true
    }
}
