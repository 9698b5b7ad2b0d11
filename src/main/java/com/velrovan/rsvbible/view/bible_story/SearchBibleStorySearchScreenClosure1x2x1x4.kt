/*
 * A composable clear icon for the search field: tapping it clears store, shows the trending-words
 * panel again and resets the text field to an empty value.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.rsvbible.view.home.noRippleClickable

internal class SearchBibleStorySearchScreenClosure1x2x1x4(
    private val showtrendingword: MutableState<Boolean>,
    private val text: MutableState<TextFieldValue>
) {
    @Composable
    operator fun invoke() {
        val default = Icons.Default.Clear
        val modifier = Modifier
        val showtrendingword = showtrendingword
        val text = text
        // Clears the results and the text field when the icon is tapped
        val onClear = remember {
            {
                store.clear()
                showtrendingword.value = true
                text.value = TextFieldValue("")
            }
        }
        Icon(
            default,
            "",
            modifier.noRippleClickable(onClick = onClear)
        )
    }
}
