package com.velrovan.rsvbible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A row-scoped composable that shows the localized "do_not_allow" label in black, used as button
 * content for the refusal choice.
 */
class MainActivityPermissionAskClosure3x2(val activity: MainActivity) {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = activity.resources.getString(R.string.do_not_allow), color = Color.Black)
    }
}
