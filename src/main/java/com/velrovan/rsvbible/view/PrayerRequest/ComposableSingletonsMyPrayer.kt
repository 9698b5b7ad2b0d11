/*
 * Defines top-level composable lambdas: a white pen icon, one with an empty body, and a centred
 * row with a spinner and a "Posting..." label. Each one is a val holding a single lambda instance,
 * so every caller that passes it as content gets that same instance. None of them takes parameters
 * or reads state, so their output depends only on resources and the utils sizes.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Tint draws the icon in solid white in place of the drawable's own colours, at a fixed 25 dp
 * square.
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda_1: @Composable () -> Unit =
    {
        Icon(
            painterResource(R.drawable.penadder),
            contentDescription = "icon",
            modifier = Modifier.size(25.dp),
            tint = Color.White,
        )
    }


/**
 * The body is empty, so any slot given this lambda lays out nothing.
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda_2: @Composable () -> Unit = {
}


// Progress row shown while a prayer is being posted
@Suppress("ktlint:standard:property-naming")
internal val lambda_3: @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth().padding(bottom = utils.size10.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // No progress value is passed, so the spinner is indeterminate and keeps animating for as
        // long as the row stays composed.
        CircularProgressIndicator()
        // The 15 dp start padding keeps the label apart from the spinner, and its font size comes
        // from utils.size16 through nonScaledSp rather than plain sp.
        Text(text = "Posting...", modifier = Modifier.padding(start = 15.dp), color = Color.Black, fontSize = utils.size16.nonScaledSp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center)
    }
}
