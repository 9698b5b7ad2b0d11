/*
 * Steps the shared index back by one and copies the result into fav_Laws_clcicked_index.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.runtime.MutableState

internal class LawsFavFavLawsViewClosure2x2x1x2x2x1x1(
    private val localIndex: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        // Index 0 is left unchanged and the global is not written; for example, 3 becomes 2 while
        // 0 stays 0.
        if (localIndex.value != 0) {
            localIndex.value = localIndex.value - 1
            fav_Laws_clcicked_index = localIndex.value
        }
    }

}
