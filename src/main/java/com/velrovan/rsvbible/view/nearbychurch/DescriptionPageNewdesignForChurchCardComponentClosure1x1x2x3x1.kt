/*
 * Implements a composable lambda as a class that holds the number, the activity and the theme
 * flag. It draws one row: the number, a 10 dp gap, then a copy icon. The icon's click handler uses
 * the same activity both to reach the system clipboard and to show the ad, so that activity must
 * still be alive when the tap happens.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.content.ClipboardManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

/**
 * Shows a phone number with a copy button; copying puts the number on the clipboard and shows an interstitial ad.
 */
internal class DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x3x1(
    private val number: String,
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Centring keeps the 24 dp icon level with the number's text.
        Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(number, color = if (isDark) Color.White else Color.Black)
            Spacer(Modifier.width(10.dp))
            // The tint is chosen from isDark when the icon is composed, as is the text colour.
            Icon(
                tint = if (isDark) Color(0xFFCCA604) else Color(0xff05746f),
                painter = painterResource(id = R.drawable.ic_content_copy),
                contentDescription = "copy button",
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // The activity serves as the Context for looking up the clipboard service.
                        val clipboardManager = mainActivity.getSystemService(ClipboardManager::class.java) as ClipboardManager
                        // Copies exactly the string shown; an empty number puts empty text on the
                        // clipboard.
                        clipboardManager.setText(number)
                        // Runs after the copy on every tap, so repeated taps each ask for an ad.
                        utils.interstitialAd(mainActivity)
                    }
            )
        }
    }
}
