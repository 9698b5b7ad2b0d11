/*
 * Toggles the favourite flag of the selected law. It first writes the inverted flag to the
 * database through the view model, then flips the local isFav state to match. The database call
 * has to come first because it reads the old isFav value. The local state is set directly rather
 * than from the database call's result.
 */
package com.velrovan.rsvbible.view.Laws

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity
import com.velrovan.rsvbible.view.ChruchLaws.church_laws_list
import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel

class LawsViewLawsViewClosure1x2x1x2x2x3(
    private val dbVm: church_laws_DB_viewmodel,
    private val localIndex: MutableState<Int>,
    private val isFav: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The law is keyed by its p_id and sent the opposite of the current flag; for example,
        // isFav false writes true.
        dbVm.update_favourite_ChurchLaws(
            church_laws_list[localIndex.value].p_id,
            !isFav.value
        )
        // isFav still holds the old value here, so true means the law is being unfavourited.
        if (isFav.value) {
            var found: church_law_entity? = null
            val iterator = church_laws_list.iterator()
            // Searches church_laws_list for the entry whose p_id matches the selected law and
            // stops at the first match.
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val law = iterator.next()
                if (law.p_id == church_laws_list[localIndex.value].p_id) {
                    found = law
                    break
                }
            }
            if (found != null) {
                isFav.value = false
            }
            // isFav ends up false whether or not the search found a match.
            isFav.value = false
        } else {
            var found: church_law_entity? = null
            val iterator = church_laws_list.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val law = iterator.next()
                if (law.p_id == church_laws_list[localIndex.value].p_id) {
                    found = law
                    break
                }
            }
            if (found != null) {
                isFav.value = true
            }
            // isFav ends up true whether or not the search found a match.
            isFav.value = true
        }
    }
}
