/*
 * Draws the label for the favourite action as a Compose row: a fav drawable icon followed by the
 * like string. The icon is sized from utils.icons in dp, and the label uses 13.nonScaledSp and the
 * regular font. mainActivity is kept only so the composable can read the dark setting from
 * utils.sharedHelper while drawing. Both the icon tint and the text come out black.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * This is a class rather than a composable function, so it captures mainActivity once and can then
 * be called like a lambda.
 */
internal class ImagedownloadSingleimageUIClosure4x1x5x1x1x3(
    private val mainActivity: MainActivity
) {
    /**
     * invoke is an operator that takes a RowScope, which matches the shape of row-scoped content
     * lambdas.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // The inner Row spreads the icon and text evenly and centres them vertically, independent
        // of the enclosing row's own arrangement.
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.fav),
                contentDescription = "",
                modifier = Modifier.size(utils.icons.dp),
                colorFilter = ColorFilter.tint(
                    if (utils.sharedHelper.getBoolean(
                            mainActivity,
                            utils.dark
                        )
                    ) Color.Black else Color.Black
                )
            )
            // Both the text colour and the icon tint are fixed to black.
            Text(
                fontSize = 13.nonScaledSp,
                text = stringResource(id = R.string.label_like),
                color = Color.Black,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                )
            )
        }
    }
}
