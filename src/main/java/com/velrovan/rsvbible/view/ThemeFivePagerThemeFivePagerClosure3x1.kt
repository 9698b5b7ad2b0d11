/*
 * Runs a verse search as a suspend closure. It empties allBooksContent, keeps verses from
 * collectionofverse that contain the word, ignoring case, and that fall in the chosen book scope,
 * then refills the list. Finally it sets stateAll and clears the search loader flag.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.rsvbible.mainviewmodel
import kotlinx.coroutines.CoroutineScope

internal class ThemeFivePagerThemeFivePagerClosure3x1(
    private val mainviewmodel: mainviewmodel,
    private val word: TextFieldValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainviewmodel.allBooksContent.clear()
        val results = collectionofverse.filter { item ->
            item.content.contains(word.text, ignoreCase = true) &&
                    (if (booknum_for_search == -1) {

                            // When no single book is chosen (booknum_for_search is -1), tabIndex
                            // sets the scope: 0 keeps every book, 1 keeps book numbers below 39,
                            // and any other value keeps 39 and up.
                            when(tabIndex){
                            0 ->true
                            1 -> item.book_num < 39
                            else->item.book_num >= 39
                        }
                    } else
                        item.book_num == booknum_for_search)
        }
        mainviewmodel.allBooksContent.addAll(results)
        // totalbookcount is updated only when no topic category is selected.
        if (searchByTopicCategoryId.value.toInt() == -1){
            totalbookcount = mainviewmodel.allBooksContent.size
        }
        stateAll.value = true

        mainviewmodel.searchDataLoader.value = false
    }
}
