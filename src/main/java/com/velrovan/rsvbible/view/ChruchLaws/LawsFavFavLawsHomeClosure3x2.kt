/*
 * Removes the entry at the index held in the shared state: it clears its favourite flag through
 * the view model, drops it from the in-memory favourites list, then resets the index to -1.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.viewModel.church_laws_DB_viewmodel

import java.util.concurrent.atomic.AtomicReference

internal class LawsFavFavLawsHomeClosure3x2(
    private val dbViewmodel: church_laws_DB_viewmodel,
    private val alertdialog: AtomicReference<MutableState<Int>?>
) : Function0<Unit> {

    override fun invoke() {
        try{
            // The database update runs before the removal so both act on the same item; if this
            // line throws, the removal is skipped.
            dbViewmodel.update_favourite_ChurchLaws(fav_church_laws_list[alertdialog.get()!!.value].p_id, false)
            fav_church_laws_list.removeAt(alertdialog.get()!!.value)
        }catch (_:Exception){}
        // Runs even when the try block failed, so the state is reset in either case.
        alertdialog.get()!!.value=-1
    }

}
