/*
 * Draws the first tab's row content and reads the shared selectedTab state so the label recolors
 * whenever another handler changes the selection.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

// Content of tab 0: its icon and label, white on the selected tab.
internal class CalendarCalendarUIClosure5x2x4x2x2(
    private val imges: List<Int>,
    private val mainActivity: MainActivity,
    private val selectedTab: MutableState<Int>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // imges must hold at least one entry, or indexing 0 throws; the null description leaves
        // the icon unannounced to accessibility services.
        Image(painter = painterResource(imges[0]), contentDescription = null, modifier = Modifier.size(20.dp))
        // Padding on an unsized Spacer adds 3.dp on each side, giving a 6.dp gap between icon and
        // label.
        Spacer(modifier = Modifier.padding(3.dp))
        // Reading selectedTab.value here makes this content recompose when the state changes:
        // value 0 gives white, and value 1 gives black.
        Text(
            text = mainActivity.resources.getString(R.string.label_Festivals),
            color = if (selectedTab.value == 0) Color.White else Color.Black
        )
    }
}
