/*
 * Singleton Function0 for callback slots where no response is wanted.
 */
package com.velrovan.rsvbible.view.readingplans

// Intentionally does nothing
object CompletedPlansCompletedPlansClosure2 : Function0<Unit> {
    override fun invoke() {
    }
}
