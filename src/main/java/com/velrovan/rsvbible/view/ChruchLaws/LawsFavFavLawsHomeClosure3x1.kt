/*
 * Resets the shared index state to -1, the same value the removal action writes when it finishes.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.runtime.MutableState

import java.util.concurrent.atomic.AtomicReference

internal class LawsFavFavLawsHomeClosure3x1(
    private val alertdialog: AtomicReference<MutableState<Int>?>
) : Function0<Unit> {

    override fun invoke() {
        // get()!! throws when the reference is still null, so it must be set before this runs.
        alertdialog.get()!!.value=-1
    }

}
