/*
 * Handles a tap on one city entry by recording its id and name in shared utils state, hiding the
 * keyboard and closing the search.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.Data
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsCountryResultClosure1x2x3x1(
    private val filterOpts: List<Data>,
    private val index: Int,
    private val keyboardController: SoftwareKeyboardController?,
    private val countrySearch: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // filterOpts.get(index) throws IndexOutOfBoundsException if index is outside the list
        // captured at construction.
        utils.search_fields_icons = filterOpts.get(index).city_id
        val softwareKeyboardController = keyboardController
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide()
        }
        // The text field in the search row reads this state, so it shows the chosen city name.
        utils.country_search_value.value = filterOpts.get(index).city_name
        countrySearch.value = false
    }
}
