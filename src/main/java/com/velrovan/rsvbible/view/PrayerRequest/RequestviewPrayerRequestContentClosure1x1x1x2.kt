/*
 * Draws a white icon at the right end of the top bar that navigates to the MyPrayer route when
 * tapped, without a ripple. It takes the enclosing BoxScope as a field because align can only be
 * called inside that scope.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

internal class RequestviewPrayerRequestContentClosure1x1x1x2(
    val boxScope: BoxScope,
    val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        // The clickable modifier comes after size, padding and align, so the 5dp end padding is
        // not part of the tap area.
        val modifier = with(boxScope) {
            Modifier
                .size(utils.iconfortopbar.dp)
                .padding(end = 5.dp)
                .align(Alignment.CenterEnd)
        }.noRippleClickable { navController.navigate(Screen.MyPrayer.route) }

        // The white tint recolors the drawable whatever its own colors are.
        Icon(
            painter = painterResource(R.drawable.mypray),
            contentDescription = "",
            modifier = modifier,
            tint = Color.White
        )

    }
}
