/*
 * Builds a top bar's row content as a composable function object. It draws a full-width box in
 * topAppBarColor, a white back arrow at the leading edge and the bold donation title centred. This
 * variant takes a nullable back callback, so callers with no back action can still reuse the same
 * bar. Colour and callback are fixed at construction, and nothing else is remembered between
 * recompositions.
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

/**
 * Because onBackPress is nullable, one class serves screens both with and without a back action;
 * the arrow is drawn in either case.
 */
class FundonationSharedNetworkStateComponentClosure1x1(private val topAppBarColor: Color,  private val onBackPress: (() -> Unit)?) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Box(
            modifier = Modifier
                .background(topAppBarColor)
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
            // The arrow is aligned to CenterStart and the title to Center within the same Box, so
            // a long title can run underneath the icon.
            Icon(
                Icons.Default.KeyboardArrowLeft,
                "back arrow", modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.iconfortopbar.dp)
                    .clickable {
                        // The try/catch keeps an Exception from the callback inside the click
                        // handler; it is only printed.
                        try {
                            // With a null onBackPress the safe call skips the invocation, so the
                            // arrow still takes taps but does nothing.
                            onBackPress?.invoke()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },

                tint = Color.White
            )
            // The text is resolved through stringResource, so it changes with the app's current
            // locale.
            Text(stringResource(R.string.donation),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White, fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular))
            )
        }

    }
}
