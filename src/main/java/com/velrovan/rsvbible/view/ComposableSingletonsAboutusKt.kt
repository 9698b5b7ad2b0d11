/*
 * Provides fixed composable content for an about screen: one app-icon image and three white text
 * labels for feedback, sharing and rating. Each piece is kept as one object-level lambda, so
 * callers can pass it straight into a slot such as a button's content.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

internal object ComposableSingletonsAboutusKt {
    
    /**
     * FillBounds stretches the icon to whatever bounds the caller gives it, ignoring aspect ratio,
     * since the bare Modifier sets no size of its own.
     */
    internal val lambda_1: @Composable () -> Unit = {
        androidx.compose.foundation.Image(
            painterResource(id = R.drawable.playstoreicon),
            contentDescription="",
            modifier = androidx.compose.ui.Modifier,
            contentScale = androidx.compose.ui.layout.ContentScale.FillBounds,
        )
    }
    
    /**
     * The three labels share one color, font and size source, so changing utils.fontsizefortoppar
     * resizes all of them together.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(R.string.feedback), color = Color.White,
            fontSize = utils.fontsizefortoppar.nonScaledSp,fontFamily = FontFamily(Font(R.font.regular)))
    }
    
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(
            text = androidx.compose.ui.res.stringResource(R.string.share_the_app), color = Color.White,
            fontSize = utils.fontsizefortoppar.nonScaledSp,fontFamily = FontFamily(Font(R.font.regular)))
    }
    
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(
            text = androidx.compose.ui.res.stringResource(R.string.rate_the_app), color = Color.White,
            fontSize = utils.fontsizefortoppar.nonScaledSp,fontFamily = FontFamily(Font(R.font.regular)))
    }
}
