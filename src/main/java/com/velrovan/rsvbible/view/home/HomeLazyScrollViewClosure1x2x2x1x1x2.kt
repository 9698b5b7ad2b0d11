/*
 * Renders the inner content of the mark-as-read button as a check icon followed by a text label.
 * It reads `markAsReadColor.value` during composition, so Compose redraws it whenever the click
 * handler changes that state. Only the label text depends on the state: Color.Green shows "marked
 * as read", and any other colour shows "mark as read". Text is white in the regular font, and
 * `utils.isTabDevice` chooses between two font sizes.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Content of the "mark as read" button: a check icon and a label reflecting the current read state.
internal class HomeLazyScrollViewClosure1x2x2x1x1x2(
    private val markAsReadColor: androidx.compose.runtime.MutableState<androidx.compose.ui.graphics.Color>,
    private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {
    /**
     * The content sits in its own nested Row with vertically centred children rather than laying
     * out directly in the received RowScope.
     */
    @Composable
    override fun invoke(rowscope: RowScope) {
        androidx.compose.foundation.layout.Row(
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = androidx.compose.material.icons.Icons.Rounded.Check,
                contentDescription = null,
                tint = if (markAsReadColor.value == Color.Green) androidx.compose.ui.graphics.Color.White else androidx.compose.ui.graphics.Color.White,
            )
            // The label compares the colour for exact equality with Color.Green, so White or any
            // other value falls back to the mark_as_read string.
            Text(
                if (markAsReadColor.value == Color.Green) {
                    mainActivity.resources.getString(R.string.marked_as_read)
                } else {
                    mainActivity.resources.getString(R.string.mark_as_read)
                }, fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = if (markAsReadColor.value == Color.Green) (if (utils.isTabDevice(mainActivity)) 23 else 18).nonScaledSp else (if (utils.isTabDevice(
                            mainActivity
                        )
                    ) 23 else 18).nonScaledSp, color = Color.White
            )

        }

    }
}
