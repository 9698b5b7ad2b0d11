/*
 * Stores this row's index in the shared TextQuotes selectedIndex, then shows the alert by setting
 * alerter to true.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.TextQuotes.selectedIndex

internal class FavoutiteScreenFavTextQuotesItemClosure1x2x1x3x1(
    private val index: Int,
    private val alerter: MutableState<Boolean>,
) :()->Unit{
    override fun invoke() {
        selectedIndex = index
        alerter.value = true
    }
}
