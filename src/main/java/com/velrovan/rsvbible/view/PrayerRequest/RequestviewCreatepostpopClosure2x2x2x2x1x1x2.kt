/*
 * Composable label for the tag at index in prayertaglist, showing its tags_name. Its colour
 * depends on the theme and on whether the tag's parsed id is in taglistDelegate. Because
 * taglistDelegate.value is read during composition, writing a new list there, as the toggle
 * handler does, recomposes this label with the new colour.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class RequestviewCreatepostpopClosure2x2x2x2x1x1x2(
    private val index: Int,
    private val isDark: Boolean,
    private val taglistDelegate: MutableState<List<Int>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Selected tags are drawn white on the light theme, unselected ones white on the dark theme
        val textColor = when {
        // The three guarded branches cover every combination except dark and selected, which falls
        // to the else and gets 0xFF343434. Every branch parses the id again, so a non-numeric id
        // throws NumberFormatException here too.
        isDark && !taglistDelegate.value.contains(Integer.parseInt(prayertaglist[index].id)) -> Color.White
        !isDark && taglistDelegate.value.contains(Integer.parseInt(prayertaglist[index].id)) -> Color.White
        // On the light theme an unselected tag gets 0xFF808081.
        !isDark && !taglistDelegate.value.contains(Integer.parseInt(prayertaglist[index].id)) -> Color(0xFF808081)
        else -> Color(0xFF343434)
        }
        Text(
            prayertaglist[index].tags_name,
            modifier = Modifier.padding(5.dp),
            color = textColor,
            fontSize = utils.size10.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Justify,
        )
    }
}
