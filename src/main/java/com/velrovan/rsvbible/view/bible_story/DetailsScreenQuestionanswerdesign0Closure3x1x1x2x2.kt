/*
 * Builds the composable content for the 30 dp mark-as-read icon of the question that newindex
 * points to in checklist. Which drawable, tint and click handler it shows depends on
 * markasreadIcon. The click handlers come from sibling factory functions that get the same list,
 * index and view model. Because the lambda reads markasreadIcon.value, the icon recomposes
 * whenever that state changes, and both handlers receive that same state object.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

/**
 * The factory functions are called on each recomposition of their branch, so every recomposition
 * builds a new click lambda from the current arguments.
 */
internal fun DetailsScreenQuestionanswerdesign0Closure3x1x1x2x2(
    markasreadIcon: MutableState<Boolean>,
    mCheckedState: Boolean,
    mainActivity: MainActivity,
    checklist: List<questionpage>,
    newindex: MutableIntState,
    localdbQuestion: dbviewmodel_question_page,
    startAnimation: MutableState<Boolean>,
    toastmessage: MutableState<String>,
    context: Context
): @Composable () -> Unit = {
    if (!markasreadIcon.value) {
        // Unread branch: the tint follows mCheckedState, with false giving DarkGray and true
        // giving White, and the handler gets startAnimation and toastmessage along with
        // markasreadIcon.
        Icon(painter = painterResource(id = R.drawable.check_story), contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable(
                    onClick =
                    DetailsScreenQuestionanswerdesign0Closure3x1x1x2x2x1(
                        checklist,
                        newindex,
                        localdbQuestion,
                        startAnimation,
                        toastmessage,
                        markasreadIcon
                    )
                ),
            tint = if (!mCheckedState) Color.DarkGray else Color.White
        )
    } else {
        // Read branch: the handler gets context instead of the animation and toast states, and the
        // tint is the theme colour string stored under utils.theme. toColorInt throws
        // IllegalArgumentException if that string cannot be parsed as a colour.
        Icon(painter = painterResource(id = R.drawable.check_story2), contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable(
                    onClick =
                    DetailsScreenQuestionanswerdesign0Closure3x1x1x2x2x2(
                        checklist,
                        newindex,
                        localdbQuestion,
                        context,
                        markasreadIcon
                    )
                ),
            tint = Color(
                utils.sharedHelper
                    .getString(mainActivity, utils.theme).toColorInt()
            )
        )
    }
}
