/*
 * Computes the match-count label for one book row in a coroutine and writes it into countText, for
 * example "(12)" when 12 verses of that book contain the word.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.velrovan.rsvbible.Entity.roomEntity.Book

import java.util.ConcurrentModificationException

import kotlinx.coroutines.CoroutineScope

internal class ThemeFiveSearchClickViewClosure3x1x1x2x1x1x2x1(
    private val word: TextFieldValue,
    private val item: Book,
    private val countText: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        try {

            var finalvalue = countText
            // A count needs a word of at least three characters, so "ab" gives an empty label;
            // book_num -1 takes the total stored on tab change instead of filtering.
            val value = if (word.text.isNotEmpty() && word.text.length >= 3) {
                val count = if (item.book_num == -1) {
                    overAllcontent_size
                } else {
                    collectionofverse
                        .filter { verse ->
                            verse.book_num == item.book_num &&
                                    verse.content.contains(word.text, ignoreCase = true)
                        }
                        .size
                }
                "($count)"
            } else {
                ""
            }
            setCountText(finalvalue,value)
        } catch (ex: ConcurrentModificationException) {
            ex.printStackTrace()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
