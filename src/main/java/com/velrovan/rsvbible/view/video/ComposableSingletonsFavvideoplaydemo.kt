/*
 * Holds one prebuilt composable lambda that draws a large, slightly translucent white heart, run
 * as content inside an AnimatedVisibility block so callers reuse one instance.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the favourite video player screen.
object `ComposableSingletons$FavvideoplaydemoKt` {
    /**
     * The null content description keeps the heart away from accessibility services, and alpha 0.9
     * lets a little of the background show through.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            Icons.Filled.Favorite,
            null,
            Modifier.size(100.dp),
            Color.White.copy(alpha = 0.9f),
        )
    }
}
