/*
 * Provides one composable lambda that draws the share drawable. Its tint comes from the
 * surrounding content color, since none is passed, and its content description is empty but not
 * null.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.R

/**
 * Shared icon lambdas used by the search page.
 */
object `ComposableSingletons$Search_pageKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.share), contentDescription = "")
    }
}
