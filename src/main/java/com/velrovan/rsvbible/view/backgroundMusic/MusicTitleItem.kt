/*
 * Draws a bold "Music" heading as a lazy list item. The text colour follows the theme, and the
 * padding and font size come from shared size constants in utils.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

@Composable
internal fun LazyItemScope.MusicTitleItem( isDark:Boolean
) {

            // The label is a fixed English literal rather than a string resource.
            Text(
                text = "Music",
                modifier = Modifier.padding(utils.size12.dp),
                fontFamily =  FontFamily(Font(R.font.regular)),
                fontSize = utils.size18.nonScaledSp,
                color = if (isDark) Color.White else Color.Black,
                fontWeight = FontWeight.Bold
            )
}
