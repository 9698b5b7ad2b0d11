/*
 * Implements a composable lambda as a class that draws an opening-time heading over a string the
 * caller has already worked out. Nothing in it is clickable, and it reads no church data of its
 * own.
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
 * Today's opening time under an "opening timings" heading.
 */
internal class DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x6x1(
    private val openingTiming: String,
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the column is padded here; the text below adds its own 5 dp on every side.
        Column(modifier = Modifier.padding(10.dp)) {
            Text(text = stringResource(id = R.string.opening_timings), color = if (isDark) Color(0xFFAC980B) else Color(0xff05746f))
            // An empty openingTiming still draws this Text, so the heading appears with a blank
            // line under it.
            Text(text = openingTiming, modifier = Modifier.padding(5.dp), color = if (isDark) Color.White else Color.Black)
        }
    }
}
