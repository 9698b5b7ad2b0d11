/*
 * Provides the two button labels of an update prompt: a gray skip label and a white update label,
 * both sized with 16.nonScaledSp.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

internal object ComposableSingletonsAppupdateViewKt {
    
    /**
     * This label matches lambda_2 in size and differs only in string and color, so restyle the two
     * together.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        val text = androidx.compose.ui.res.stringResource(R.string.label_skip)
        val size = 16.nonScaledSp
        androidx.compose.material.Text(
            text = text,
            color = Color.Gray,
            fontSize = size,

            )
    }
    
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        val text = androidx.compose.ui.res.stringResource(R.string.dialog_update)
        val size = 16.nonScaledSp
        androidx.compose.material.Text(text = text, color = Color.White,
            fontSize = size)
    }
}
