/*
 * Undo of mark-as-read: clears the read status of the question at newindex and shows a short
 * Toast. It refreshes markasreadIcon from the stored status.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

internal class DetailsScreenQuestionanswerdesign0Closure3x1x1x2x2x2(
    private val checklist: List<questionpage>,
    private val newindex: MutableIntState,
    private val localdbQuestion: dbviewmodel_question_page,
    private val context: Context,
    private val markasreadIcon: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // newindex must be a valid index into checklist here, since it is used without a bounds
        // check.
        localdbQuestion.get_markasread_update(
            false,
            checklist[newindex.intValue].questionId
        )
        Toast.makeText(context, "Removed From Mark as Read.", Toast.LENGTH_SHORT).show()
        markasreadIcon.value =
            localdbQuestion.getMarkasReadStatus(checklist[newindex.intValue].questionId)
    }
}
