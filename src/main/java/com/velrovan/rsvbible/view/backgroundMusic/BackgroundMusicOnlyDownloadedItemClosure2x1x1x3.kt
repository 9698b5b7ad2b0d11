/*
 * Composable icon that draws the check_square drawable at utils.size20 dp. It is tinted white when
 * isDark is true and black otherwise, and an empty string is passed as its content description.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class BackgroundMusicOnlyDownloadedItemClosure2x1x1x3(
    private val isDark: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painterResource(id = R.drawable.check_square),
            "",
            Modifier.size(utils.size20.dp),
            tint = if (isDark) Color.White else Color.Black
        )
    }
}
