/*
 * No-argument callback whose invocation does nothing at all.
 */
package com.velrovan.rsvbible.view.nearbychurch

internal object DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x2x1 : () -> Unit {
    override fun invoke() {}
}
