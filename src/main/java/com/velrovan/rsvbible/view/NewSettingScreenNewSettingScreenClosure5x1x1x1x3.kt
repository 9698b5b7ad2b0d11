/*
 * Composable content lambda that draws the notification_bell drawable as a white icon sized for
 * the device type.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

/**
 * mainActivity is read only for the tablet check that picks the icon size.
 */
internal class NewSettingScreenNewSettingScreenClosure5x1x1x1x3(
    private val mainActivity: MainActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The size is 40 dp on tablets, otherwise utils.iconfortopbar dp. A null
        // contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(R.drawable.notification_bell),
            contentDescription = null,
            modifier = Modifier.size((if (utils.isTabDevice(mainActivity)) 40 else utils.iconfortopbar).dp),
            tint = Color.White
        )
    }
}
