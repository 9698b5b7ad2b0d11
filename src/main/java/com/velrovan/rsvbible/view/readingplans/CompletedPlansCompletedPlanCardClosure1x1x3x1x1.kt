/*
 * Click handler for a completed plan card: it raises openDialogue and stores this item's timestamp
 * in the shared timestamp variable, so the dialog opened next can act on this run of the plan.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status

internal class CompletedPlansCompletedPlanCardClosure1x1x3x1x1(
    val openDialogue: MutableState<Boolean>,
    val item:readingplans_daysdetails_and_status
) : Function0<Unit> {
    override fun invoke() {
        openDialogue.value = true
        timestamp = item.timestamp
    }
}
