/*
 * Closes the download popup by setting the shared downloadpopup state to false.
 */
package com.velrovan.rsvbible.view.TextQuotes

internal object TextquoteseditorAlertClosure : () -> Unit {
    override fun invoke() {
        downloadpopup.value = false
    }
}
