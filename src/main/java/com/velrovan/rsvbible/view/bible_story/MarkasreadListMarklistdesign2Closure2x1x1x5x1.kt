/*
 * Moves to the next question and then rebuilds everything the page derives from it: the favorite
 * and read flags, their icon drawables, and the HTML held in webData.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.R

class MarkasreadListMarklistdesign2Closure2x1x1x5x1(
    private val checklist     : List<questionpage>,
    private val sampleIndex   : MutableState<Int>,
    private val checkFavorite : MutableState<Boolean>,
    private val checkMark     : MutableState<Boolean>,
    private val favoriteIcons : MutableState<Int>,
    private val markasreadIcon: MutableState<Int>,
    private val webData       : MutableState<String>,
    private val mCheckedState : MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // This stops at the last item: with 5 items and index 4 the test 5 > 5 fails, so the index
        // stays and the same question is loaded again.
        if (checklist.size > sampleIndex.value + 1) sampleIndex.value++

        checkFavorite.value  = checklist[sampleIndex.value].favorite
        checkMark.value      = checklist[sampleIndex.value].markasread
        favoriteIcons.value  = if (checkFavorite.value) R.drawable.selected_rateus_star else R.drawable.unselected_rateus_star
        markasreadIcon.value = if (checkMark.value) R.drawable.check_story2 else R.drawable.check_story

        // Colours follow mCheckedState, giving a black background with white text when it is true
        // and white with black text otherwise. The name and description are inserted as they are,
        // so HTML in the description is rendered.
        webData.value =
            "<head><meta name=viewport\"content=\"width=device-width, user-scalable=no\"></head>" +
                    "<style>body {background-color:${if (mCheckedState.value) "Black" else "White"};" +
                    "color:${if (mCheckedState.value) "White" else "Black"};</style>" +
                    "<body><p><b> ${checklist[sampleIndex.value].questionName}</b></p>" +
                    " <p>${checklist[sampleIndex.value].questionDescription}</p></body>"
    }
}
