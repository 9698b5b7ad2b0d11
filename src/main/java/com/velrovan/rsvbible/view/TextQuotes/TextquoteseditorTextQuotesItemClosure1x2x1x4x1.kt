/*
 * Stores this item's index as selectedIndex and opens the download popup.
 */
package com.velrovan.rsvbible.view.TextQuotes

//on icon click
internal class TextquoteseditorTextQuotesItemClosure1x2x1x4x1(
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        selectedIndex = index
        downloadpopup.value = true
    }
}
