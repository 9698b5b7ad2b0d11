/*
 * Draws a full-width top bar with a white left-arrow icon pinned to the start edge and a bold
 * white title centered across the bar. The title comes from the videos string resource. Tapping
 * the arrow forwards to the back dispatcher, so back handling follows whatever callbacks are
 * registered there. The icon size and title font size both come from shared values in utils, and
 * the title size is passed through nonScaledSp rather than plain sp.
 */
package com.velrovan.rsvbible.view.video

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Top bar with a back arrow and the centered title
internal class FavvideoplaydemoFavvideoplaydemoClosure2x1x1(private val backDispatcher: OnBackPressedDispatcher?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both children sit in one Box, so the title is centered against the full bar width rather
        // than the space left of the arrow.
        Box(
            modifier = Modifier.fillMaxWidth(),
            content = {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .align(Alignment.CenterStart)
                        .size(utils.iconfortopbar.dp)
                        .clickable {
                            // With a null dispatcher the tap does nothing.
                            backDispatcher?.onBackPressed()
                        },
                    tint = Color.White
                )

                Text(
                    text = stringResource(R.string.videos),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}
