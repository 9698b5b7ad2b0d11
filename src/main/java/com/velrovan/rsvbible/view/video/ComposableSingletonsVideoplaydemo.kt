/*
 * Keeps five ready-made composable lambdas as fields so screens can pass them into slots without
 * rebuilding them: a heart for an animated overlay, two button labels, and a close cross set
 * inside a circular card. Both labels load their text from string resources, use the bundled
 * regular font, and take their size from utils.default_fontSize.nonScaledSp, so they look alike.
 * lambda_5 reads lambda_4 as its card content.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Shared composable lambdas used by the video player screen.
object `ComposableSingletons$VideoplaydemoKt` {
    /**
     * This draws the same heart as the favourite screen's lambda, because Icons.Default is an
     * alias of Icons.Filled.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            Icons.Default.Favorite,
            null,
            Modifier.size(100.dp),
            Color.White.copy(alpha = 0.9f),
        )
    }

    /**
     * The RowScope receiver matches a Button's content slot, and this one shows the report label.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(
            stringResource(id = R.string.label_report),
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = utils.default_fontSize.nonScaledSp,
        )
    }

    /**
     * This is the cancel label, styled the same as lambda_2 so the two buttons match.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(
            stringResource(id = R.string.label_cancel),
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = utils.default_fontSize.nonScaledSp,
        )
    }

    /**
     * The 5dp padding keeps the white cross clear of the edge of the circular card that lambda_5
     * wraps it in.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "",
            modifier =
                Modifier.padding(5.dp),
            tint = Color.White,
        )
    }

    /**
     * lambda_4 is read each time this runs and draws a light grey circle around the white cross.
     * It takes no receiver, so it fits any plain composable slot.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_5: @Composable () -> Unit = {
        Card(
            shape = CircleShape,
            backgroundColor = Color.LightGray,
            content = lambda_4,
        )
    }
}
