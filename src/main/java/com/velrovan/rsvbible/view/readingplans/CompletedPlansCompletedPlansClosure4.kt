/*
 * Provides a no-op callback: invoking it does nothing and returns Unit.
 */
package com.velrovan.rsvbible.view.readingplans

internal object CompletedPlansCompletedPlansClosure4 : () -> Unit {
    override fun invoke() = Unit
}
