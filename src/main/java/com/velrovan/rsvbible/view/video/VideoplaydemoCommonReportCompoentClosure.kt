/*
 * Supplies a shared callback that does nothing when invoked.
 */
package com.velrovan.rsvbible.view.video

internal object VideoplaydemoCommonReportCompoentClosure : () -> Unit {
    override fun invoke() = Unit
}
