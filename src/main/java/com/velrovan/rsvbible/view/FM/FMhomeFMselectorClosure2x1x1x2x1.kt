/*
 * Composable heart icon in the FM selector header that opens the FM favorites screen on tap, with
 * no ripple, tinted by theme.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

class FMhomeFMselectorClosure2x1x1x2x1(
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val navController: NavHostController
    ) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.Favorite,
            contentDescription = "",
            modifier = Modifier
                .size(utils.size30.dp)
                .padding(5.dp)
                .noRippleClickable {
                    // Unlike the station card handler, this navigate call sets no launchSingleTop
                    // option.
                    navController.navigate(Screen.FMfavorite.route)
                },
            tint = Color(
                android.graphics.Color.parseColor(
                    if (isDark) "#000000" else utils.sharedHelper.getString(
                        mainActivity, utils.theme
                    )
                )
            )
        )
    }
}
