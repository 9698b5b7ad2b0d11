/*
 * Previous-question action for the question-and-answer screen. It disables the prev/next buttons
 * for 800 ms, then steps newindex back one when it can. It scrolls the column to the top and
 * reloads the favorite and mark-as-read states of the new question from localdbQuestion.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DetailsScreenQuestionanswerdesign0Closure3x1x1x1x1(
    private val scope: CoroutineScope,
    private val newindex: MutableIntState,
    private val favoriteicons: MutableIntState,
    private val localdbQuestion: dbviewmodel_question_page,
    private val checklist: List<questionpage>,
    private val markasreadIcon: MutableState<Boolean>,
    private val prevAndNextButtonDelay: MutableState<Boolean>,
    private val columnScrollState: ScrollState,
) : () -> Unit {
    override fun invoke() {
        // Runs in its own coroutine, so the index change below is not held up by the 800 ms
        // lockout.
        scope.launch {
            prevAndNextButtonDelay.value = false
            delay(800)
            prevAndNextButtonDelay.value = true
        }
        // At index 0 there is no earlier question, so only the button lockout happens.
        if (newindex.intValue - 1 >= 0) {
            scope.launch {
                columnScrollState.animateScrollTo(
                    value = 0,
                    animationSpec = tween(durationMillis = 500)
                )
            }
            // The index is decremented before the lookups below, so both icons describe the
            // question now shown.
            newindex.intValue = newindex.intValue - 1
            // A favorite question gets the filled star; any other gets the unselected star.
            favoriteicons.intValue = if (localdbQuestion.getFavoriteStatus(
                    checklist[newindex.intValue].questionId
                )
            ) {
                R.drawable.ic_rate_us
            } else {
                R.drawable.unselected_rateus_star
            }
            markasreadIcon.value =
                localdbQuestion.getMarkasReadStatus(checklist[newindex.intValue].questionId)
        }
    }
}
