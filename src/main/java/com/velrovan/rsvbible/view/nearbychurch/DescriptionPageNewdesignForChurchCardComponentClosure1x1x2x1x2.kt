/*
 * Composable content that shows the church's street_name as a Text, coloured white when isDark is
 * true and black otherwise, with a plain Modifier and no other styling.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data

internal class DescriptionPageNewdesignForChurchCardComponentClosure1x1x2x1x2(
    private val churchdetails: Data,
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = churchdetails.street_name,
            modifier = Modifier,
            color = if (isDark) Color.White else Color.Black
        )
    }
}
