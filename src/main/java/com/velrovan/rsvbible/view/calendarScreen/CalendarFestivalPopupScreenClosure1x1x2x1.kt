/*
 * Composable row content that shows the localized readmore text in white, with 10 dp of padding on
 * the left and right.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

class CalendarFestivalPopupScreenClosure1x1x2x1(private val mainActivity: MainActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
            // The text is read through mainActivity's resources rather than Compose's
            // stringResource, so it follows that activity's current configuration and locale.
            val stringResource = mainActivity.resources.getString(R.string.readmore)
            Text(
                text = stringResource,
                color = Color.White,
                modifier = Modifier.padding(
                    start = 10.dp,
                    end = 10.dp,
                )
            )
    } }
