/*
 * Draws the favorite star for the story at sampleindex in store, in one of three variants.
 * checkIsQidAvailable decides whether the story already has a row in the local database; if it
 * does, the row's favorite flag picks the variant. Each click sets favoriteicons first, so the
 * drawable changes at once, and then writes through dbviewmodel_question_page. Removing a favorite
 * shows a Toast directly. Adding one sets the shared adshow, startAnimation and toastmessage
 * states instead, which leaves the visible feedback to whoever observes them.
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

// Favorite star of the current story; a click toggles the favorite flag in the local database.
internal class SearchPageSearchpageDesign0Closure2x1x1x3x2(
    private val checkIsQidAvailable: MutableState<Boolean>,
    private val localdbQuestion: dbviewmodel_question_page,
    private val sampleindex: MutableState<Int>,
    private val favoriteicons: MutableIntState,
    private val mCheckedState: MutableState<Boolean>,
    private val context: Context,
    private val startAnimation: MutableState<Boolean>,
    private val toastmessage: MutableState<String>
) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (checkIsQidAvailable.value) {
            // Indexing [0] needs at least one row for this question_id, so checkIsQidAvailable
            // must only be true once such a row exists. This lookup runs again on every
            // recomposition, so the branch follows the latest stored flag.
            if (localdbQuestion.get_questionid(
                    store[sampleindex.value].question_id.toString()
                )[0].favorite
            ) {
                // The painter comes from favoriteicons, not from the database flag, so the image
                // shown is whatever a click or the navigation closure last assigned. The tint is
                // always yellow here and ignores mCheckedState.
                Icon(
                    painter = painterResource(
                        id = favoriteicons.intValue
                    ), contentDescription = "", modifier = Modifier
                        .size(30.dp)
                        .clickable {
                            // Assigned before the database write so the star switches without
                            // waiting for the next lookup at the branch above.
                            favoriteicons.intValue = R.drawable.unselected_rateus_star
                            localdbQuestion.get_favorite_update(
                                false,
                                store[sampleindex.value].question_id.toString()
                            )
                            // Removal gives feedback with a plain Toast, while the adding paths go
                            // through startAnimation and toastmessage.
                            Toast
                                .makeText(
                                    context,
                                    "Removed From Favorite",
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                        }, tint = Color.Yellow
                )
            } else {
                // A row exists but is not marked favorite, so the update below can flip the flag
                // without inserting anything.
                Icon(
                    painter = painterResource(
                        id = favoriteicons.intValue
                    ), contentDescription = "", modifier = Modifier
                        .size(30.dp)
                        .clickable {
                            favoriteicons.intValue = R.drawable.ic_rate_us
                            localdbQuestion.get_favorite_update(
                                true,
                                store[sampleindex.value].question_id.toString()
                            )
                            // adshow is cleared before startAnimation is raised, so the feedback
                            // does not run while an ad is flagged to show.
                            adshow.value = false
                            startAnimation.value = true
                            toastmessage.value = "Added to Favorite"
                        }, tint = if (mCheckedState.value) Color.White else {
                        Color.DarkGray
                    }
                )
            }
        } else {
            // No local row exists yet for this story, so the lookup in the first branch would have
            // nothing at index 0.
            Icon(
                painter = painterResource(
                    id = favoriteicons.intValue
                ), contentDescription = "", modifier = Modifier
                    .size(30.dp)
                    .clickable {
                        favoriteicons.intValue = R.drawable.ic_rate_us
                        // The story is not stored locally yet: insert it first, then mark it as favorite
                        localdbQuestion.insert(
                            questionpage(
                                0,
                                store[sampleindex.value].question_id.toString(),
                                store[sampleindex.value].question_name,
                                store[sampleindex.value].question_image,
                                store[sampleindex.value].question_description,
                                store[sampleindex.value].question_short_description,
                                false,
                                false,
                                System.currentTimeMillis(),
                                System.currentTimeMillis(),
                                System.currentTimeMillis(),
                                false,
                                false,
                                System.currentTimeMillis(),
                                store[sampleindex.value].category_id.toString(),
                                store[sampleindex.value].question_version
                            )
                        )
                        // The row inserted just above passes false for each of its flag arguments
                        // and the click time for each of its time arguments. This call then sets
                        // favorite to true for the same question_id string.
                        localdbQuestion.get_favorite_update(
                            true,
                            store[sampleindex.value].question_id.toString()
                        )
                        adshow.value = false
                        startAnimation.value = true
                        toastmessage.value = "Added to favorite"
                        // Set last, after the insert, so the next recomposition takes the lookup
                        // branch and finds the new row at index 0.
                        checkIsQidAvailable.value = true
                    }, tint = if (mCheckedState.value) Color.White else {
                    Color.DarkGray
                }
            )
        }
    }

}
