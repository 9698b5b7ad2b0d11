/*
 * A single shared callback object that does nothing when invoked.
 */
package com.velrovan.rsvbible.view.TextQuotes

internal object TextquoteseditorAlertClosure2x1x1x2x1x5x1x2x1 : () -> Unit {
    override fun invoke() {}
}
