/*
 * Hides the download popup by setting the shared downloadpopup flag to false.
 */
package com.velrovan.rsvbible.view.TextQuotes

internal object TextquoteseditorAlertClosure2x1x1x1x1x3 : () -> Unit {
    override fun invoke() {
        downloadpopup.value = false
    }
}
