/*
 * Steps back to the previous entry of store. It moves sampleIndex down by one, then refreshes the
 * read and favourite icon states and the enable flags from the local question data for the new
 * entry. At index 0 it disables marking and shows an "End of List" toast instead.
 */
package com.velrovan.rsvbible.view.bible_story

import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

class SearchPageSearchpageDesign0Closure2x1x1x1x1(
    private val sampleIndex: MutableState<Int>,
    private val markasreadIcon: MutableIntState,
    private val localdbQuestion: dbviewmodel_question_page,
    private val favoriteIcons: MutableIntState,
    private val markEnable: MutableState<Boolean>,
    private val favEnable: MutableState<Boolean>,
    private val checkIsQidAvailable: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Example: index 3 moves to 2, but index 0 fails this check, so the index never goes below
        // 0.
        if ((sampleIndex.value - 1) >= 0) {
            --sampleIndex.value
            // The decrement must come first so every lookup below reads the new entry; get(0)
            // relies on checkfav being true for that id.
            markasreadIcon.intValue = if (localdbQuestion.checkfav(store[sampleIndex.value].question_id.toString())) {
                val question = localdbQuestion.get_questionid(store[sampleIndex.value].question_id.toString()).get(0)
                question.let {
                    if (it.markasread)
                        R.drawable.check_story2
                    else
                        R.drawable.check_story
                }
            } else {
                R.drawable.check_story
            }
            favoriteIcons.intValue = if (localdbQuestion.checkfav((store[sampleIndex.value].question_id.toString()))) {
                val question = localdbQuestion.get_questionid(store[sampleIndex.value].question_id.toString()).get(0)
                question.let {
                    if (it.favorite)
                        R.drawable.ic_rate_us
                    else
                        R.drawable.unselected_rateus_star
                }
            } else {
                R.drawable.unselected_rateus_star
            }
            markEnable.value = true
            favEnable.value = true
            // Records checkfav for the new entry, which decides which branch the mark-as-read
            // control draws.
            checkIsQidAvailable.value = localdbQuestion.checkfav((store[sampleIndex.value].question_id.toString()))
        } else {
            markEnable.value = false
            Toast.makeText(mainActivity, "End of List", Toast.LENGTH_SHORT).show()
        }
    }
}
