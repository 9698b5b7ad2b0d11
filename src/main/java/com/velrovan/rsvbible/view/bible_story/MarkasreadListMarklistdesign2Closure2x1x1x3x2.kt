/*
 * Draws the star icon that toggles the favorite flag of the question at sampleIndex in checklist,
 * and draws nothing when the list is empty. The MutableState holders belong to the caller and are
 * shared: checkFavorite picks which branch renders, and favoriteIcons supplies the drawable. A
 * click flips both, so the next recomposition swaps the branch and the icon. Each click keeps
 * three copies in step: the entity's favorite field, the state holders, and the database row
 * written through get_favorite_update by questionId. Removing a favorite reports through a Toast,
 * while adding one only sets startAnimation and toastMessage for other code to react to.
 */
package com.velrovan.rsvbible.view.bible_story

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

/**
 * sampleIndex must be a valid index into checklist whenever the list is non-empty, because both
 * click handlers read checklist[sampleIndex.value] without a bounds check.
 */
class MarkasreadListMarklistdesign2Closure2x1x1x3x2(
    private val checklist           : List<questionpage>,
    private val checkFavorite       : MutableState<Boolean>,
    private val favoriteIcons       : MutableState<Int>,
    private val mCheckedState       : MutableState<Boolean>,
    private val sampleIndex         : MutableState<Int>,
    private val localDbQuestion     : dbviewmodel_question_page,
    private val context             : Context,
    private val mainActivity        : MainActivity,
    private val startAnimation      : MutableState<Boolean>,
    private val toastMessage        : MutableState<String>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // An empty list renders no icon, so neither click handler can run against it.
        if (checklist.isNotEmpty()) {
            if (checkFavorite.value) {
                // Favorite branch: the tint is always yellow whatever mCheckedState holds, and a
                // click clears the flag and switches to the unselected star.
                Icon(
                    painter = painterResource(id = favoriteIcons.value),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .clickable(
                            onClick = {
                                // Remove the current question from favorites
                                checklist[sampleIndex.value].favorite = false
                                checkFavorite.value  = false
                                favoriteIcons.value  = R.drawable.unselected_rateus_star

                                localDbQuestion.get_favorite_update(
                                    false,
                                    checklist[sampleIndex.value].questionId
                                )

                                Toast.makeText(context, mainActivity.resources.getString(R.string.fav_), Toast.LENGTH_SHORT).show()
                            }
                        ),
                    tint = Color.Yellow
                )
            } else {
                // Non-favorite branch: the tint follows mCheckedState, white when it is true and
                // dark grey otherwise.
                Icon(
                    painter = painterResource(id = favoriteIcons.value),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .clickable(
                            onClick = {
                                // Add the current question to favorites
                                checklist[sampleIndex.value].favorite = true
                                checkFavorite.value  = true
                                favoriteIcons.value  = R.drawable.selected_rateus_star

                                localDbQuestion.get_favorite_update(
                                    true,
                                    checklist[sampleIndex.value].questionId
                                )

                                adshow.value         = false
                                startAnimation.value = true
                                toastMessage.value   = "Added to Favorite"
                            }
                        ),
                    tint = if (mCheckedState.value) Color.White else Color.DarkGray
                )
            }
        }
    }
}
