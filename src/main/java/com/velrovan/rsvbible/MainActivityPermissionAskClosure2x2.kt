/*
 * A row-scoped composable that shows the localized "allow" label in black, used as a button's
 * content.
 */
package com.velrovan.rsvbible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class MainActivityPermissionAskClosure2x2(val activity: MainActivity) {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = activity.resources.getString(R.string.allow), color = Color.Black)
    }
}
