/*
 * Renders one row of the report-reason list inside an indexed lazy list: a radio button followed
 * by the reason's name. Selection lives in selectreportindexDelegate, which holds the chosen
 * item's id, so every row reads the same state to decide whether it is checked. otherclickDelegate
 * is not read here; it is only passed on to the click handlers.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClassData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

internal class RequestviewReportpopInvokeInlinedItemsIndexedDefaultClosure2x2x2x1x3(
    private val items: List<reportModelClassData>,
    private val otherclickDelegate: MutableState<Boolean>,
    private val selectreportindexDelegate: MutableState<String>,
    private val isDark: Boolean,
    private val themecolor: Color
) : @Composable (LazyItemScope, Int) -> Unit {


    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; an out-of-range index throws IndexOutOfBoundsException.
        val item = items[index]
        // Tapping anywhere on the row and tapping the radio button each build a handler from the
        // same item and the same two states, so both paths act on one shared selection.
        Row(
            modifier = Modifier.noRippleClickable(onClick = RequestviewReportpopClosure2x2x2x1x1x1x1(item, otherclickDelegate, selectreportindexDelegate))
                .padding(end = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // A row is checked when the stored id equals item.id, e.g. a stored "3" checks only
            // rows whose id is "3"; in dark mode the checked colour is white instead of
            // themecolor.
            RadioButton(selected = selectreportindexDelegate.value == item.id, onClick = RequestviewReportpopClosure2x2x2x1x1x2x1x1(item, otherclickDelegate, selectreportindexDelegate),
                colors = RadioButtonDefaults.colors(selectedColor = if (isDark) Color.White else themecolor))

            // The label is white in dark mode and black otherwise, inset 5dp from the radio
            // button.
            Text(
                item.report_name,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = utils.size13.nonScaledSp,
                modifier = Modifier.padding(start = 5.dp),
                color = if (isDark) Color.White else Color.Black,
            )
        }
    }
}
