/*
 * Builds the composable favourite toggle for the question at newindex. Each composition asks
 * localdbQuestion for the favourite status, and that choice picks the branch. The drawable comes
 * from favoriteicons, which each click handler overwrites so the star changes at once. Adding a
 * favourite writes true, hides the ad through adshow and starts the animation with a toast text.
 * Removing writes false and shows a Toast directly.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import android.widget.Toast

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

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

/**
 * newindex.intValue must be a valid index into checklist, or the first status lookup throws
 * IndexOutOfBoundsException.
 */
internal fun DetailsScreenQuestionanswerdesign0Closure3x1x1x3x2(
    localdbQuestion: dbviewmodel_question_page,
    checklist: List<questionpage>,
    newindex: MutableIntState,
    favoriteicons: MutableIntState,
    mCheckedState: Boolean,
    startAnimation: MutableState<Boolean>,
    toastmessage: MutableState<String>,
    subcatindex: String,
    context: Context
): @Composable () -> Unit = {
    if (!localdbQuestion.getFavoriteStatus(checklist[newindex.intValue].questionId)) {
        // Not-favourite branch: the tint follows mCheckedState, and the handler reports through
        // startAnimation and toastmessage instead of a Toast.
        Icon(
            painter = painterResource(id = favoriteicons.intValue),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable(
                    onClick = {
                        favoriteicons.intValue = R.drawable.ic_rate_us
                        localdbQuestion.get_favorite_update(true, checklist[newindex.intValue].questionId)
                        adshow.value = false
                        startAnimation.value = true
                        toastmessage.value = "Added to Favorite"
                    }
                ),
            tint = if (!mCheckedState) Color.DarkGray else Color.White
        )
    } else {
        // Favourite branch: the tint is always Yellow. The handler looks up the question id
        // through displayquestionbyid(subcatindex), so newindex must also be in range for that
        // list.
        Icon(
            painter = painterResource(id = favoriteicons.intValue),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable(
                    onClick = {
                        favoriteicons.intValue = R.drawable.unselected_rateus_star
                        localdbQuestion.get_favorite_update(
                            false,
                            localdbQuestion.displayquestionbyid(subcatindex)[newindex.intValue].questionId
                        )
                        Toast.makeText(context, "Removed From Favorite", Toast.LENGTH_SHORT).show()
                    }
                ),
            tint = Color.Yellow
        )
    }
}
