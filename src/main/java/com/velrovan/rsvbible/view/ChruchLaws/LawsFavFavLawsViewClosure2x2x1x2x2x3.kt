/*
 * Toggles the favourite flag of the law on screen: it writes the inverted value to the database
 * through the view model, then flips the local isFav state to match.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity
import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel

import java.util.concurrent.atomic.AtomicReference

internal class LawsFavFavLawsViewClosure2x2x1x2x2x3(
    private val dbViewmodel: AtomicReference<church_laws_DB_viewmodel?>,
    private val lawsDetails: MutableState<church_law_entity>,
    private val isFav: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Passes the negation of the current isFav, so the stored flag and the local state end up
        // equal after the flip; the !! throws if the reference is unset.
        dbViewmodel.get()!!.update_favourite_ChurchLaws(
            lawsDetails.value.p_id,
            isFav.value.not()
        )
        // Same effect as isFav.value = !isFav.value.
        if (isFav.value) isFav.value = false
        else isFav.value = true
    }
}
