/*
 * Composable content lambda that draws a title as text, with a colour that follows the shared
 * checked state.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class LibraryBiblestoryMylibraryClosure1x3x1x2(
    val title: String,
    val checkedState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Reading checkedState.value inside this composable ties recomposition to that state, so
        // the colour switches to white when checked and black otherwise.
        Text(
            text = title,
            color = if (checkedState.value) Color.White else Color.Black,
            fontSize = utils.home_heading.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
