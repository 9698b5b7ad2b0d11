/*
 * Draws the header of the reason picker as a row, with the current reason or a placeholder on the
 * left and a down arrow on the right. It reads the expanded flag that the toggle and collapse
 * closures in this package write, so the arrow updates whenever either of them runs. It also reads
 * the reason state, so the label changes as soon as a reason is stored.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable

// Row showing the selected reason (or a hint) and an arrow that turns when the list is expanded.
internal class VersereportVersereportClosure2x3x3x2x3x1(
    private val verseReasonDelegate: MutableState<String>,
    private val mexpandDelegate: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(utils.size12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // An empty string means no reason has been picked yet. The same emptiness test also
            // chooses the text color below, so the hint and its color stay in step.
            val reasonText = if (verseReasonDelegate.value.isEmpty()) "Select any option" else verseReasonDelegate.value
            // Weight 1 makes the text fill the row's spare width, which pushes the arrow to the
            // row's end.
            Text(
                text = reasonText,
                modifier = Modifier.weight(1f),
                color = if (verseReasonDelegate.value.isEmpty()) Color(0xFFAFAFAF) else Color.Black,
                fontSize = utils.size14.nonScaledSp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // Rotating by 180 degrees when expanded makes the down arrow point up, and the empty
            // content description gives the icon no spoken label.
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "",
                modifier = Modifier
                    .rotate(if (mexpandDelegate.value) 180f else 0f)
                    .size(utils.size15.dp)
                    .noRippleClickable {},
                tint = Color.Black
            )
        }
    }
}
