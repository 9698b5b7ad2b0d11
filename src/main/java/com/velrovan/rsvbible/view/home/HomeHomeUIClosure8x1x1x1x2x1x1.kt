/*
 * Supplies the item content for a lazy list. Called with an item position, it draws a rounded card
 * wrapping a BookRow for positions 39 and above, and emits nothing for lower positions. The card
 * takes a fixed highlight colour when the book's title matches bookNameFromBookNum; otherwise its
 * colour is chosen from the dark-mode flag. Every other constructor argument is passed straight
 * through to BookRow.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel

internal class HomeHomeUIClosure8x1x1x1x2x1x1(
    private val bookNameFromBookNum: String?,
    private val isDarkDelegate: MutableState<Boolean>,
    private val homeViewmodel: homeViewmodel,
    private val bibleBookViewModel: BibleViewModel,
    private val mainActivity: MainActivity,
    private val statusBarColor: Int,
    private val marker: mark_viewModel
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * lazyItemScope is not used; i serves both as the list position and as the readName index
     * given to BookRow.
     */
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        i: Int
    ) {
        // Only books from position 39 onwards are shown in this list
        if (i >= 39) {
            val modifierCloserCard = Modifier.padding(7.dp)

            Card(
                modifier = modifierCloserCard,
                shape = RoundedCornerShape(10.dp),
                content = {
                    BookRow(
                        i,
                        homeViewmodel,
                        bibleBookViewModel,
                        mainActivity,
                        statusBarColor,
                        marker,
                        bookNameFromBookNum,
                        isDarkDelegate
                    )()
                },
                backgroundColor = if (bookNameFromBookNum == readName[i].title) {
                    Color(android.graphics.Color.parseColor("#FFEAEF"))
                } else {
                    // isDarkDelegate.value is read here only when the title does not match, so a
                    // theme change recomposes just the cards that take this branch.
                    if (!isDarkDelegate.value) {
                        Color.White
                    } else {
                        Color(android.graphics.Color.parseColor("#FFFFFF"))
                    }
                }
            )
        }
    }
}
