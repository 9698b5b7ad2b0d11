/*
 * Provides one composable lambda that draws the share drawable. No tint is passed, so it uses the
 * surrounding content color, and its content description is an empty string rather than null.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.R

/**
 * Shared icon lambdas used by the mark-as-read list.
 */
object `ComposableSingletons$Markasread_listKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.share), contentDescription = "")
    }
}
