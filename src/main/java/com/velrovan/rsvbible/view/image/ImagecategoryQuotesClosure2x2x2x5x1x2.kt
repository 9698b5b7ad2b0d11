/*
 * Draws the label of the network retry button: a Row that starts at the left edge and holds a
 * refresh icon with 4 dp end padding, then the retry string, both tinted fer. Its layout is the
 * same as the one in ImagecategoryQuotesClosure2x2x2x1x1x2.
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

/** Retry button content for the network retry button. Shows a refresh icon and "Retry" text. */
class ImagecategoryQuotesClosure2x2x2x5x1x2(private val mainActivity: MainActivity) {

    /**
     * Invoked as the button's RowScope content; the row is arranged by its own Row rather than
     * through buttonScope.
     */
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.refresh),
                contentDescription = "",
                modifier = Modifier.padding(end = 4.dp),
                tint = fer
            )

            // The string is read through the activity's resources on each composition, so the
            // label follows the activity's current configuration.
            val retryLabel = mainActivity.resources.getString(R.string.feedbace_Retry)
            // The text shares the fer colour with the icon and uses the regular font resource.
            Text(
                text = retryLabel,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                color = fer,
                fontSize = utils.default_fontSize.nonScaledSp,
            )
        }
    }
}
