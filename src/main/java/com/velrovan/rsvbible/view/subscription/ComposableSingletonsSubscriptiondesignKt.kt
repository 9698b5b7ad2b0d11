/*
 * Holds composable slot lambdas for the subscription screen: a back-arrow icon, an empty row slot,
 * and a retry label with a refresh icon. All icons and text use the shared `fer` colour, and the
 * retry content needs `utils.activity` to be set before it composes.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.utils

/**
 * Each lambda is built once, when the object is initialized, so every caller receives the same
 * instance.
 */
internal object `ComposableSingletons$SubscriptiondesignKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.arrow_backios),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = fer
        )
    }

    /**
     * Composes nothing.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
    }

    // Retry button content: refresh icon followed by the retry label.
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 4dp end padding is the only gap between the icon and the label.
            Icon(
                painter = painterResource(id = R.drawable.refresh),
                contentDescription = "",
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
                tint = fer
            )
            // This throws a NullPointerException if no activity has been stored yet.
            val activity = utils.activity!!
            val retryText = activity.resources.getString(R.string.feedbace_Retry)
            // A new FontFamily is created on each composition of this content.
            val family = FontFamily(Font(resId = R.font.regular))
            // The size comes from `utils.default_fontSize`, passed through `nonScaledSp`.
            Text(
                text = retryText,
                color = fer,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = family
            )
        }
    }
}
