/*
 * Mark-as-read action: saves the current question as read and sets the shared adshow flag to
 * false. It starts the animation with a toast message and refreshes the icon from the database.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

internal class DetailsScreenQuestionanswerdesign0Closure3x1x1x2x2x1(
    private val checklist: List<questionpage>,
    private val newindex: MutableIntState,
    private val localdbQuestion: dbviewmodel_question_page,
    private val startAnimation: MutableState<Boolean>,
    private val toastmessage: MutableState<String>,
    private val markasreadIcon: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        localdbQuestion.get_markasread_update(
            true, checklist[newindex.intValue].questionId
        )
        adshow.value = false
        startAnimation.value = true
        toastmessage.value = "Marked as Read"
        // Reads the status back from localdbQuestion instead of assuming true, so the icon shows
        // what the database holds.
        markasreadIcon.value =
            localdbQuestion.getMarkasReadStatus(checklist[newindex.intValue].questionId)
    }
}
