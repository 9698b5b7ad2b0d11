/*
 * Draws the share button's content: a horizontal row holding a share icon followed by the
 * localized "share" label. Both the icon and the text are drawn in black no matter which theme is
 * active.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Content of the share button: a share icon followed by the "share" label.
 */
internal class ImagedownloadSingleimageUIClosure4x1x5x1x1x7(
    private val isDark: Boolean,
) {
    /**
     * Takes the caller's RowScope so it can be used as a row-content lambda, and then lays out its
     * own nested Row inside it.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // SpaceEvenly puts equal gaps around the icon and the label, and CenterVertically lines up
        // their vertical centers.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ){
            // The icon is sized from utils.icons in dp, and "Wee" is passed as its content
            // description for accessibility services.
            Icon(
                Icons.Default.Share,
                "Wee",
                Modifier.size(utils.icons.dp),
                tint = Color.Black,
            )
            // The label comes from the string resource and uses the app's regular font at a size
            // of 13 through nonScaledSp.
            Text(
                text = stringResource(id = R.string.label_share),
                fontFamily = FontFamily(Font(R.font.regular)),
                color = Color.Black,
                fontSize = 13.nonScaledSp,
            )
        }
    }
}
