/*
 * Row content for a festival popup that draws the activity's localized read-more string as white
 * text, padded 10dp on each side, inside the calling row.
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

class CalendarFestivalPopupScreenClosure1x1x2x2(private val context:MainActivity):@Composable (RowScope) -> Unit{
    @Composable
    override fun invoke(p1: RowScope) {
        // The string is looked up through the activity's resources each time this composes, so it
        // follows the current resource configuration.
        val readMore = context.resources.getString(R.string.readmore)
        Text(text = readMore, modifier = Modifier.padding(start = 10.dp, end = 10.dp),color= Color.White)
    }
}
