/*
 * Defines four parameterless composable lambdas for the prayer request views: an empty one, a
 * centred spinner with a "Posting..." label, a white pen icon and a "Write here..." hint. Each is
 * an internal mutable property, so code in the same module reads whichever lambda is assigned when
 * it composes. They share no state. Text sizes come from utils values converted with nonScaledSp
 * rather than sp.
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

object `ComposableSingletons$RequestviewKt` {
    /**
     * Emits nothing, so any slot given this lambda renders no UI.
     */
    internal var lambda_1: @Composable () -> Unit = {
    }

    // Progress row shown while a prayer request is being posted
    internal var lambda_2: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = utils.size10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No progress value is passed, so the spinner is indeterminate and runs until the row
            // leaves composition.
            CircularProgressIndicator()
            // The 15 dp start padding keeps the label apart from the spinner while both stay
            // centred.
            Text(
                ("Posting..."),
                modifier = Modifier.padding(start = 15.dp),
                color = Color.Black,
                fontSize = utils.size16.nonScaledSp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Tinting replaces the drawable's own colours with white at a fixed 25 dp size.
     */
    internal var lambda_3: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.penadder),
            ("icon"),
            modifier = Modifier.size(25.dp),
            tint = Color.White
        )
    }

    /**
     * Black 14-size hint text, in the same regular font as the progress label.
     */
    internal var lambda_4: @Composable () -> Unit = {
        Text(
            ("Write here..."),
            color = Color.Black,
            fontSize = utils.size14.nonScaledSp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
