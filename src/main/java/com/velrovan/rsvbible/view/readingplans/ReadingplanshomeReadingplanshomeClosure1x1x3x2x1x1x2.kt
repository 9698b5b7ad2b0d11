/*
 * Builds the content for a retry control: a refresh icon followed by a retry label. Both are
 * tinted with the same fer color, so the icon and text always match.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.ui.theme.fer

/**
 * Implements a composable over RowScope so it can fill a row-scoped content slot; p1 is unused,
 * and the items are placed in their own nested Row.
 */
internal class ReadingplanshomeReadingplanshomeClosure1x1x3x2x1x1x2(
    private val  mainActivity: MainActivity
): @Composable (RowScope) -> Unit{
    @Composable
    override fun invoke(p1: RowScope) {
        Row(
            modifier = Modifier
        ) {
            // The 4dp end padding keeps the icon apart from the label. The description is left
            // empty.
            Icon(
                painter = painterResource(R.drawable.refresh),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 4.dp),
                tint = fer
            )
            Text(
                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                fontFamily = FontFamily(Font(R.font.regular)),
                color = fer
                )
        }
    }
}
