/*
 * Draws one row of the search drawer's book list. The row remembers a count text per book and
 * restarts an effect that fills it whenever the book or the search word changes. It shows the
 * title followed by that count. The book being searched, booknum_for_search, is drawn bold in the
 * theme colour, and a tap runs the handler built from expanded, word, mainViewModel and the book.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.nonScaledSp

/** One book row of the search drawer: its title and how many verses of it hold the word; a tap searches in it. */
class ThemeFiveSearchClickViewInvokeInlinedItemsDefaultClosure3x1x1x2x4(
    private val items: List<Book>,
    private val mainActivity: MainActivity,
    private val expanded: MutableState<Boolean>,
    private val word: TextFieldValue,
    private val mainViewModel: mainviewmodel,
    private val theme: Color
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed by book_num, so when the lazy list reuses this slot for another book the count
        // starts blank instead of showing the old book's number.
        val countText = remember(item.book_num) { mutableStateOf("") }
        // Restarts when the book or the word text changes, which cancels a count still running for
        // the old values; countText is handed to it to receive the result.
        LaunchedEffect(item.book_num, word.text, ThemeFiveSearchClickViewClosure3x1x1x2x1x1x2x1(word, item, countText))
        val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
        // clickable comes before padding, so the padded edges are part of the tap area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = ThemeFiveSearchClickViewClosure3x1x1x2x1x1x1(expanded, word, mainViewModel, item))
                .padding(horizontal = 15.dp, vertical = 8.dp)
        ) {
            // The font size is 20 on tablets and 16 otherwise.
            Text(
                text = item.title + " " + countText.value,
                color = if (booknum_for_search == item.book_num) theme else if (isDark) Color.White else Color.Black,
                fontSize = if (utils.isTabDevice(mainActivity)) 20.nonScaledSp else 16.nonScaledSp,
                fontWeight = if (booknum_for_search == item.book_num) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
