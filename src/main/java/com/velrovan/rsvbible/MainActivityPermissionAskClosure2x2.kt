package com.velrovan.rsvbible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Label for the allow button, drawn in fixed black whatever the theme is.
 */
class MainActivityPermissionAskClosure2x2(val activity: MainActivity) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(text = activity.resources.getString(R.string.allow), color = Color.Black)
    }
}
