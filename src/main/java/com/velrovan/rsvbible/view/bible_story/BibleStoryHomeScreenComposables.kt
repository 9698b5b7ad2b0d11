/*
 * Holds four fixed composable icon lambdas, each stored in a val so the same lambda object is
 * reused every time a screen references it. Two draw the back arrow at a size taken from
 * utils.iconfortopbar converted to dp. The other two draw the search and library drawables. None
 * of them keeps state, and each emits one Icon only when it is invoked during composition.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

/**
 * Shared icon lambdas used by the bible story home screen.
 */
object `ComposableSingletons$BibleStoryHomeScreenKt` {
    /**
     * Passing null as the content description gives the arrow no spoken label. White is fixed
     * here, so the arrow does not follow the theme's content color.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = androidx.compose.ui.graphics.Color.White
        )
    }

    // Same back arrow, kept invisible to reserve its space
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = androidx.compose.ui.graphics.Color.Transparent
        )
    }

    /**
     * No size modifier is passed, so Icon picks its own default size, unlike the arrows above.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.search),
            contentDescription = null,
            tint = androidx.compose.ui.graphics.Color.White
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_my_library),
            contentDescription = null,
            tint = androidx.compose.ui.graphics.Color.White
        )
    }
}
