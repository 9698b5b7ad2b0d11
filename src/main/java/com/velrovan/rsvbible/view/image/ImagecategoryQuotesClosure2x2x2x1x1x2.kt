/*
 * Draws the content of a retry button inside the button's RowScope. It lays out its own Row that
 * starts at the left edge and holds a refresh icon, then the retry label taken from the activity's
 * string resources. The icon and the label are both tinted fer.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.utils

/** Content of a retry button: a refresh icon followed by the "Retry" text. */
class ImagecategoryQuotesClosure2x2x2x1x1x2(private val mainActivity: MainActivity) {
    /**
     * This composable operator lets an instance be called like a function wherever a button's
     * RowScope content lambda is expected, so it must run during composition.
     */
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // Start arrangement with Top alignment places the icon first and the text right after it.
        // Only the icon's 4 dp end padding separates the two.
        Row(
            modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // Retry Icon
            Icon(
                painter = painterResource(id = R.drawable.refresh),
                contentDescription = "",
                modifier = Modifier.padding(end = 4.dp),
                tint = fer
            )

            // Re-Try text
            val retryString = mainActivity.resources.getString(R.string.feedbace_Retry)

            // The label uses the same fer colour as the icon. Its font family is rebuilt from
            // R.font.regular on each composition, and its size comes from utils.default_fontSize
            // passed through nonScaledSp.
            Text(
                text = retryString,
                fontFamily = FontFamily(
                    Font(
                        R.font.regular
                    )
                ),
                color = fer,
                fontSize = utils.default_fontSize.nonScaledSp
            )
        }
    }
}
