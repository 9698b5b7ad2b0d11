/*
 * Builds the city result dropdown, one item per entry. Each item's click handler and content are
 * separate objects built from the same snapshot list and that entry's index. They also get the
 * search flag and the keyboard controller, which the click handler uses.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.rsvbible.view.utils

/**
 * The city search's results (utils.country_select_array, filled by SearchCityApi): one item per city; a tap
 * chooses it. It reads countrtyApiCall so that the list is drawn again when a search answers.
 */
internal class NearbychurchfunctionsCountryResultClosure1x2x3(
    private val countrtyApiCall: MutableState<Boolean>,
    private val countrySearch: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        countrtyApiCall.value
        // Copies the array into a list so that every item's handler refers to one fixed snapshot.
        // An empty array draws no items.
        val filterOpts = utils.country_select_array.toList()
        for (index in filterOpts.indices) {
            // The item's content object receives the item's receiver scope through this.
            DropdownMenuItem(
                onClick = NearbychurchfunctionsCountryResultClosure1x2x3x1(filterOpts, index, keyboardController, countrySearch),
                content = { NearbychurchfunctionsCountryResultClosure1x2x3x2(filterOpts, index)(this) }
            )
        }
    }
}
