/*
 * Supplies one fixed white back-arrow icon as a singleton composable whose invoke draws it at the
 * size from utils.iconfortopbar in dp.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils

internal object ComposableSingletonsCompletedPlansKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Icons.Default.KeyboardArrowLeft is not the AutoMirrored arrow, so it points left even in
        // right-to-left layouts.
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
}
