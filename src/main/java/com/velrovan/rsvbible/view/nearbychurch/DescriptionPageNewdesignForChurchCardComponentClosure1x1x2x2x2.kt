/*
 * Implements a composable lambda as a class, so the caller passes the church data and the theme
 * flag through the constructor. Invoking it draws a single Text.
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
 * Shows how far the church is ("distance_in_up_arrow" with the distance), white text in dark mode and black otherwise.
 */
internal class DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x2x2(
    private val churchdetails: Data,
    private val isDark: Boolean
) : @Composable () -> Unit {
    /**
     * Reads churchdetails only here, at composition time.
     */
    @Composable
    override fun invoke() {
        // churchdetails.distance is passed unchanged as the format argument of the string
        // resource. If distance is empty, the resource text is shown with nothing filled into its
        // slot.
        Text(
            text = stringResource(id = R.string.distance_in_up_arrow, churchdetails.distance),
            modifier = Modifier,
            color = if (isDark) Color.White else Color.Black
        )
    }
}
