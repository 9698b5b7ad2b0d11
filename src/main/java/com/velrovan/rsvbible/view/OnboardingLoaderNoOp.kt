/*
 * A no-argument callback that does nothing, for places needing a loader function.
 */
package com.velrovan.rsvbible.view

object OnboardingLoaderNoOp : () -> Unit {
    override fun invoke(): Unit {}
}
