/*
 * Draws the mark-as-read toggle for the entry of store at sampleIndex and writes its changes to
 * the local question data. It covers three cases: a stored row already read, a stored row not yet
 * read, and no stored row. In the last case a tap first inserts a row built from the store entry.
 * Marking sets adshow false and starts the animation with a message, while unmarking shows a
 * toast.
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
import com.velrovan.rsvbible.ui.theme.blue1
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

/**
 * markasreadIcon holds the drawable id drawn in every branch; the back-step handler and these taps
 * both rewrite it.
 */
class SearchPageSearchpageDesign0Closure2x1x1x2x2(
    private val checkIsQidAvailable: MutableState<Boolean>,
    private val localdbQuestion: dbviewmodel_question_page,
    private val sampleIndex: MutableState<Int>,
    private val markasreadIcon: MutableIntState,
    private val mCheckedState: MutableState<Boolean>,
    private val context: Context,
    private val startAnimation: MutableState<Boolean>,
    private val toastMessage: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // checkIsQidAvailable picks the branch; it is read during composition, so setting it true
        // after an insert recomposes into the stored-row branches.
        if (checkIsQidAvailable.value) {
            // Queried on each recomposition; get(0) assumes the flag is only true when at least
            // one row comes back.
            val viewModelQuery = localdbQuestion.get_questionid(store[sampleIndex.value].question_id.toString())
            val item = viewModelQuery.get(0)

            // The stored markasread flag, not the icon, decides which tap action is attached:
            // unmarking here, marking in the else branch.
            if (item.markasread) {
                // Unmark tap: resets the icon first, then writes false for this question id and
                // confirms with a toast; the tint stays blue1 whatever mCheckedState holds.
                Icon(
                    painter = painterResource(markasreadIcon.intValue),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .clickable(
                            onClick = {
                                // Handle click event for markasreadIcon
                                markasreadIcon.intValue = R.drawable.check_story
                                localdbQuestion.get_markasread_update(false, store[sampleIndex.value].question_id.toString())
                                Toast.makeText(context, "Removed From Mark as Read.", Toast.LENGTH_SHORT).show()
                            }
                        ),
                    tint = blue1
                )
            } else {
                // Mark tap: sets the read icon, writes true, then sets adshow false,
                // startAnimation true and toastMessage; the tint is white when mCheckedState is
                // true, dark gray otherwise.
                Icon(
                    painter = painterResource(markasreadIcon.intValue),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .clickable(
                            onClick = {
                                // Handle click event for markasreadIcon
                                markasreadIcon.intValue = R.drawable.check_story2
                                localdbQuestion.get_markasread_update(true, store[sampleIndex.value].question_id.toString())
                                adshow.value = false
                                startAnimation.value = true
                                toastMessage.value = "Marked as Read"
                            }
                        ),
                    tint = if (mCheckedState.value) Color.White else Color.DarkGray
                )
            }
        } else {
            // The inserted row copies id, name, image, descriptions, category id and version from
            // the store entry, with 0 first, all four booleans false and four timestamps set to
            // now. markasread is updated only after the insert, and checkIsQidAvailable is set
            // true last.
            Icon(
                painter = painterResource(markasreadIcon.intValue),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .clickable(onClick = {
                        // No local row yet: save the question first, then mark it as read
                        markasreadIcon.intValue = R.drawable.check_story2

                        val favoritesList = questionpage(
                            0,
                            store[sampleIndex.value].question_id.toString(),
                            store[sampleIndex.value].question_name,
                            store[sampleIndex.value].question_image,
                            store[sampleIndex.value].question_description,
                            store[sampleIndex.value].question_short_description,
                            false,
                            false,
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            false,
                            false,
                            System.currentTimeMillis(),
                            store[sampleIndex.value].category_id.toString(),
                            store[sampleIndex.value].question_version
                        )

                        localdbQuestion.insert(favoritesList)

                        localdbQuestion.get_markasread_update(true, store[sampleIndex.value].question_id.toString())
                        adshow.value = false
                        startAnimation.value = true
                        toastMessage.value = "Marked as Read"
                        checkIsQidAvailable.value = true
                    }),
                tint = if (mCheckedState.value) Color.White else Color.DarkGray
            )
        }
    }
}
