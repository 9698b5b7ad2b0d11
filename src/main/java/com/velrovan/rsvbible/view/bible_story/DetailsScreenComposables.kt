/*
 * Provides one composable lambda that draws the share drawable. No tint is passed, so it takes the
 * surrounding content color, and its content description is empty rather than null.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.R

/**
 * Shared icon lambdas used by the details screen.
 */
object `ComposableSingletons$DetailsScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.share), contentDescription = "")
    }
}
