/*
 * Holds five parameterless icon composables as mutable properties; callers invoke whichever they
 * need within their own composition.
 */
package com.velrovan.rsvbible.view.texttospeech

import android.graphics.Color as AndroidColor
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.Close as RoundedClose
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Shared composable lambdas used by the text-to-speech screen
internal object `ComposableSingletons$TexttospeechKt` {
    /**
     * Rounded close icon with a null content description, so accessibility services treat it as
     * decorative.
     */
    var `lambda-1`: @Composable () -> Unit = {
        Icon(Icons.Rounded.RoundedClose, contentDescription = null)
    }

    /**
     * Left arrow passes description, modifier and tint positionally; the hex color is parsed each
     * time this lambda runs.
     */
    var `lambda-2`: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowLeft,
            "",
            Modifier,
            Color(AndroidColor.parseColor("#59A1D8"))
        )
    }

    /**
     * Uses the same parsed tint as the left arrow, set by name, so both arrows match.
     */
    var `lambda-3`: @Composable () -> Unit = {
        Icon(
            Icons.Default.KeyboardArrowRight,
            "",
            tint = Color(AndroidColor.parseColor("#59A1D8"))
        )
    }

    var `lambda-4`: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = null)
    }

    /**
     * Unlike the close icon above, this one is tinted white.
     */
    var `lambda-5`: @Composable () -> Unit = {
        Icon(Icons.Default.Close, "", tint = Color.White)
    }
}
