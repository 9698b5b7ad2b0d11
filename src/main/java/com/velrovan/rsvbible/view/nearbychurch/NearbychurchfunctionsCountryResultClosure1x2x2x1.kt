/*
 * Closes the country search by setting the shared countrySearch flag to false when called.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState

internal class NearbychurchfunctionsCountryResultClosure1x2x2x1(private val countrySearch: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        countrySearch.value = false
    }
}
