/*
 * Returns the composable content of the question page's bottom bar, and every button works on the
 * same holders. newindex is the position in checklist, while favoriteicons and markasreadIcon show
 * the database flags of the question at that position, so any move must read both again for the
 * new question. prevAndNextButtonDelay decides whether the two arrows can be tapped, and each tap
 * starts a coroutine in scope that is given it. On each move, columnScrollState is handed to a
 * second coroutine.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom bar of the question page, written from its closures: previous, mark as read, favourite, share and next.
 * Next mirrors the previous button's closure (3x1x1x1x1) one question forward.
 */
internal fun DetailsScreenQuestionanswerdesign0Closure3x1(
    newindex: MutableIntState,
    mCheckedState: Boolean,
    prevAndNextButtonDelay: MutableState<Boolean>,
    scope: CoroutineScope,
    favoriteicons: MutableIntState,
    localdbQuestion: dbviewmodel_question_page,
    checklist: List<questionpage>,
    markasreadIcon: MutableState<Boolean>,
    columnScrollState: ScrollState,
    mainActivity: MainActivity,
    startAnimation: MutableState<Boolean>,
    toastmessage: MutableState<String>,
    context: Context,
    subcatindex: String
): @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both arrows are enabled only while prevAndNextButtonDelay is true; the previous button's
        // handler gets the same holders as next.
        TextButton(
            onClick = DetailsScreenQuestionanswerdesign0Closure3x1x1x1x1(
                scope, newindex, favoriteicons, localdbQuestion, checklist, markasreadIcon, prevAndNextButtonDelay, columnScrollState
            ),
            enabled = prevAndNextButtonDelay.value
        ) { DetailsScreenQuestionanswerdesign0Closure3x1x1x1x2(newindex)(this) }
        // The mark-as-read and favourite handlers take no arguments; their state goes to the
        // content closures instead.
        IconButton(
            onClick = DetailsScreenQuestionanswerdesign0Closure3x1x1x2x1,
            content = DetailsScreenQuestionanswerdesign0Closure3x1x1x2x2(
                markasreadIcon, mCheckedState, mainActivity, checklist, newindex, localdbQuestion, startAnimation, toastmessage, context
            )
        )
        IconButton(
            onClick = DetailsScreenQuestionanswerdesign0Closure3x1x1x3x1,
            content = DetailsScreenQuestionanswerdesign0Closure3x1x1x3x2(
                localdbQuestion, checklist, newindex, favoriteicons, mCheckedState, startAnimation, toastmessage, subcatindex, context
            )
        )
        // Share gets the newindex holder, not its value, so it can read the question shown at tap
        // time.
        IconButton(
            onClick = DetailsScreenQuestionanswerdesign0Closure3x1x1x4x1(checklist, newindex),
            content = `ComposableSingletons$DetailsScreenKt`.lambda_1
        )
        TextButton(
            onClick = {
                scope.launch(block = DetailsScreenQuestionanswerdesign0Closure3x1x1x5x1x1(prevAndNextButtonDelay))
                if (newindex.intValue + 1 < checklist.size) {
                    scope.launch(block = DetailsScreenQuestionanswerdesign0Closure3x1x1x5x1x2(columnScrollState))
                    // The index is raised before the icons are read, so the icons describe the new
                    // question.
                    newindex.intValue = newindex.intValue + 1
                    favoriteicons.intValue = if (localdbQuestion.getFavoriteStatus(checklist[newindex.intValue].questionId)) {
                        R.drawable.ic_rate_us
                    } else {
                        R.drawable.unselected_rateus_star
                    }
                    markasreadIcon.value = localdbQuestion.getMarkasReadStatus(checklist[newindex.intValue].questionId)
                }
            },
            enabled = prevAndNextButtonDelay.value
        ) {
            // The button stays enabled at the last question; only its icon switches, to next2.
            if (newindex.intValue + 1 < checklist.size) {
                Icon(painter = painterResource(R.drawable.next), contentDescription = "enabled right arrow", tint = Color.Black)
            } else {
                Icon(painter = painterResource(R.drawable.next2), contentDescription = "disable right arrow", tint = Color.Black)
            }
        }
    }
}
