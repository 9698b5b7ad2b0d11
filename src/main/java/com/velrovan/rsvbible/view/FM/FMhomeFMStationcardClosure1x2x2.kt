/*
 * Composable favorite icon for a station card: a filled heart when favStatus is true, an outlined
 * heart otherwise, sized utils.size20 dp and tinted by theme.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

class FMhomeFMStationcardClosure1x2x2(
    private val favStatus: Boolean,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
    ) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            imageVector = if (favStatus) {
                Icons.Default.Favorite
            } else {
                Icons.Default.FavoriteBorder
            },
            contentDescription = "favorite icon",
            modifier = Modifier
                .size(utils.size20.dp),
            tint = if (isDark) Color.White else Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity, utils.theme
                    )
                )
            )
        )
    }
}
