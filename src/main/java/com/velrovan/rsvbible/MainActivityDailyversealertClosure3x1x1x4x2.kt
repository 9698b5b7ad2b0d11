/*
 * Builds row content that shows the read_Chapter string resource in white, sized from
 * utils.default_fontSize through nonScaledSp.
 */
package com.velrovan.rsvbible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.view.utils

fun MainActivityDailyversealertClosure3x1x1x4x2(mainActivity: MainActivity): @Composable RowScope.() -> Unit = {
    Text(text = mainActivity.getString(R.string.read_Chapter), color = Color.White, fontSize = utils.default_fontSize.nonScaledSp)
}
