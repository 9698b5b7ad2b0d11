/*
 * Click handler for a book in the dropdown. It closes the menu and starts the search loader only
 * when there is a query word or a topic category other than -1. It then stores the chosen book_num
 * for the search.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.mainviewmodel

internal class ThemeFiveSearchClickViewClosure3x1x1x2x1x1x1(
    private val expanded: MutableState<Boolean>,
    private val word: TextFieldValue,
    private val mainViewModel: mainviewmodel,
    private val item: Book
) : () -> Unit {
    override fun invoke() {
        expanded.value = false

        if ((word.text.isNotEmpty() || searchByTopicCategoryId.value != -1)) {
            mainViewModel.searchDataLoader.value = true
        }

        booknum_for_search = item.book_num
    }
}
