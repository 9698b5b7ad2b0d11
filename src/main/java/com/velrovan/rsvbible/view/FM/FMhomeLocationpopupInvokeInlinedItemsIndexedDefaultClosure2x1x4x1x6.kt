/*
 * Draws one row of the popup's city list as a lazy-list item: items[index] supplies the city,
 * shown as a radio button followed by its name. Tapping the row or the button runs a closure built
 * from cityId and that row's data. The button shows as selected when cityId equals the row's
 * city_id, so only rows with a matching id are checked. Colours depend on isDark and, in light
 * mode, on the theme colour saved under utils.theme.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.ApiEntity.FM.city.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

class FMhomeLocationpopupInvokeInlinedItemsIndexedDefaultClosure2x1x4x1x6 (
    private val items: List<Data>,
    private val cityId: MutableState<String>,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // index comes from the lazy list and must lie within items, or the lookup throws
        // IndexOutOfBoundsException.
        val data = items[index]
        Row(
            modifier = Modifier
                .noRippleClickable(onClick = remember(cityId, data) {
                    FMhomeLocationpopupClosure2x1x4x1x8x1x1(cityId, data)
                })
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            RadioButton(
                selected = cityId.value == data.city_id,
                onClick = remember(cityId, data) {
                    FMhomeLocationpopupClosure2x1x4x1x8x2x1x1(cityId, data)
                },
                modifier = Modifier.padding(end = 15.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color(if (isDark) android.graphics.Color.parseColor("#FFFFFF") else android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                )
            )
            // Long city names are cut to a single line that ends in an ellipsis.
            Text(
                data.city_name, fontFamily = FontFamily(Font(R.font.regular)),
                color = if (isDark) Color.White else Color.Black,
                fontWeight = FontWeight.Bold,
                fontSize = utils.size16.nonScaledSp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
