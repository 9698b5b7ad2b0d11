package com.velrovan.rsvbible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable

/**
 * Provides a composable content lambda that shows the default right-pointing keyboard arrow icon.
 */
internal object ComposableSingletonsThemesixhomeScreenKtClosure5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With no tint given, Icon takes the current LocalContentColor at the current content
        // alpha.
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
        )
    }

}
