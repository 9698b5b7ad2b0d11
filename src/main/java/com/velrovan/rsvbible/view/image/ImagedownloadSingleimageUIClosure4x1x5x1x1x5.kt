/*
 * Draws the content of the download button: an icon followed by a label in a row. The icon is the
 * download drawable until imagedownlodaded becomes true, and a check mark after that. Because the
 * state is read during composition, the icon switches when the download finishes. The label's font
 * size depends on whether utils reports a tablet device.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * The invoke function takes a RowScope, so an instance can serve where RowScope content is
 * expected. The scope itself is not used.
 */
internal class ImagedownloadSingleimageUIClosure4x1x5x1x1x5(
    private val imagedownlodaded: MutableState<Boolean>,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: RowScope) {

        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading .value here subscribes this composable to imagedownlodaded, so a change
            // triggers recomposition.
            if (!imagedownlodaded.value) {
                Icon(
                    painter = painterResource(id = R.drawable.download),
                    contentDescription = "Www",
                    modifier = Modifier.size(utils.icons.dp),
                    tint = Color.Black
                )
            } else {
                // The check mark shows that the image has been downloaded. It keeps the same size
                // and tint as the download icon.
                Icon(
                    imageVector = Icons.Rounded.Check, contentDescription = "Www",
                    modifier = Modifier.size(utils.icons.dp),
                    tint = Color.Black
                )
            }



            Text(
                text = stringResource(id = R.string.label_download),
                color = Color.Black,
                fontSize = if (utils.isTabDevice(mainActivity)) {
                    // The label is 13 on devices that utils reports as tablets and 10 otherwise,
                    // both passed through nonScaledSp.
                    13.nonScaledSp
                } else {
                    10.nonScaledSp
                },
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
