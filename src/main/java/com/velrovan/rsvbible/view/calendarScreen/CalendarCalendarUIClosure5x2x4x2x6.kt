package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velrovan.rsvbible.R

// Content of tab 2 (no icon): its label, white when selected.
internal class CalendarCalendarUIClosure5x2x4x2x6(
    private val selectedTab: MutableState<Int>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(R.string.label_other_festivals),
            color = if (selectedTab.value == 2) Color.White else Color.Black
        )
    }
}
