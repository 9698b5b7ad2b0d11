/*
 * Supplies a top bar's content as a composable function object. Invoking it with a RowScope draws
 * a full-width box filled with modeBackgroundColor. Inside it sit a white back-arrow icon on the
 * leading edge and the bold donation title in the centre. Tapping the arrow runs the onBackPress
 * callback given at construction. The object holds no state of its own, so each recomposition
 * redraws from the two constructor values.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

class FundonationDonationComponetClosure1x1(private val modeBackgroundColor: Color,  private val onBackPress: () -> Unit) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Box(
            modifier = Modifier
                .background(modeBackgroundColor)
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                )
        ){
            // Icon and Text are both placed by Box alignment, so they layer over each other rather
            // than flow side by side: CenterStart keeps the arrow at the leading edge while the
            // title centres across the full width.
            Icon(
                Icons.Default.KeyboardArrowLeft,
                "back arrow", modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.iconfortopbar.dp)
                    .clickable {
                        // Any Exception thrown by the callback is caught and printed here, so it
                        // does not propagate out of the click handler.
                        try {
                            onBackPress()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },

                tint = Color.White
            )
            // The title comes from stringResource, so it follows the current locale instead of
            // being fixed text.
            Text(stringResource(R.string.donation),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White, fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular))
            )
        }

    }
}
