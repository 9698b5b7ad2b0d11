/*
 * Moves the shared favourite-law index forward by one, stopping at the last entry of
 * fav_church_laws_list, and copies the new value into fav_Laws_clcicked_index.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.runtime.MutableState


internal class LawsFavFavLawsViewClosure2x2x1x2x2x7x1(private val localIndexDelegate: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        // With three favourites the index goes 0, 1, 2 and then stays at 2.
        if (fav_church_laws_list.size - 1 > localIndexDelegate.value) {
            localIndexDelegate.value = localIndexDelegate.value + 1
            fav_Laws_clcicked_index = localIndexDelegate.value
        }
    }
}
