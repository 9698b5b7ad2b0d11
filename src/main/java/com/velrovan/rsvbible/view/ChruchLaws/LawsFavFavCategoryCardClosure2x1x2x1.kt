/*
 * When invoked, stores the captured index into the shared state, so composables that read that
 * state recompose with the new value.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.runtime.MutableState

internal class LawsFavFavCategoryCardClosure2x1x2x1(
    private val alertState: MutableState<Int>,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        alertState.value = index
    }

}
