/*
 * A no-argument callback that does nothing, for places needing a handler.
 */
package com.velrovan.rsvbible.view

internal object DailyVerseSelectedViewAlertClosure : () -> Unit {
    override operator fun invoke() {}
}
