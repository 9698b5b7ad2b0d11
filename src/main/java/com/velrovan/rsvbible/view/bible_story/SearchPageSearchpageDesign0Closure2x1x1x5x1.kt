/*
 * Advances the search-result position when another story follows, or reports the end of the list.
 * Each step re-reads the local row for the new story to set the mark-as-read and favorite
 * drawables and checkIsQidAvailable. The favorite star closure reads that same flag to choose
 * between its lookup and insert paths.
 */
package com.velrovan.rsvbible.view.bible_story

import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

// Moves to the next story in the search results and refreshes its icons from the local database.
internal class SearchPageSearchpageDesign0Closure2x1x1x5x1(
    private val sampleindex: MutableState<Int>,
    private val markasreadIcon: MutableIntState,
    private val localdbQuestion: dbviewmodel_question_page,
    private val favoriteicons: MutableIntState,
    private val markEnable: MutableState<Boolean>,
    private val favEnable: MutableState<Boolean>,
    private val checkIsQidAvailable: MutableState<Boolean>,
    private val mainActivity: MainActivity
) :
    Function0<Unit> {

    override fun invoke() {
        // With 5 results and index 3, 4 < 5, so the index moves to 4. At index 4, 5 is not greater
        // than 5, so the else branch runs.
        if (store.size > sampleindex.value + 1) {
            sampleindex.value += 1
            // checkfav is tested before get_questionid(...)[0], so the lookup only runs when a row
            // exists. A story with no row gets the unchecked icon.
            markasreadIcon.intValue =
                if (localdbQuestion.checkfav(store[sampleindex.value].question_id.toString())) {
                    if (localdbQuestion.get_questionid(store[sampleindex.value].question_id.toString())[0].markasread) {
                        R.drawable.check_story2
                    } else {
                        R.drawable.check_story
                    }
                } else {
                    R.drawable.check_story
                }
            // A story with no row, or with favorite false, gets the unselected star.
            favoriteicons.intValue =
                if (localdbQuestion.checkfav(store[sampleindex.value].question_id.toString())) {
                    if (localdbQuestion.get_questionid(store[sampleindex.value].question_id.toString())[0].favorite) {
                        R.drawable.ic_rate_us
                    } else {
                        R.drawable.unselected_rateus_star
                    }
                } else {
                    R.drawable.unselected_rateus_star
                }
            markEnable.value = true
            favEnable.value = true
            // This must match the row's existence, because the star closure indexes [0] whenever
            // it is true.
            checkIsQidAvailable.value =
                localdbQuestion.checkfav(store[sampleindex.value].question_id.toString())
        } else {
            // Only favEnable is cleared here, while markEnable keeps its last value.
            favEnable.value = false
            Toast.makeText(mainActivity, "End of List", Toast.LENGTH_SHORT).show()
        }
    }

}
