/*
 * Renders one dropdown entry per element of utils.city_array inside the menu's ColumnScope.
 * Picking an entry stores that city's id and name in shared state and closes the menu. Each entry
 * is drawn in the theme colour and extra bold when its city equals utils.city_texts, and in black
 * and medium weight otherwise.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsCityDropClosure2x4(
    private val city_text: MutableState<String>,
    private val city_exp: MutableState<Boolean>,
    private val theme: Color,
    private val mainActivity: MainActivity,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Loops by index so the click lambda can read utils.city_array[index] when it runs; an
        // empty list renders no items.
        for (index in 0 until utils.city_array.size) {
            DropdownMenuItem(
                onClick = remember(index, city_text) {
                    {
                        // The city id goes into search_fields_icons, which the search closures
                        // pass as the city argument of getChurchListBycountryid_stateId_cityId.
                        utils.search_fields_icons = utils.city_array[index].id
                        city_text.value = utils.city_array[index].city
                        // utils.city_texts drives this menu's highlight and the search closures'
                        // "Select city" check.
                        utils.city_texts = utils.city_array[index].city
                        // Closes the menu once a city is chosen.
                        city_exp.value = false
                    }
                }
            ) {
                Text(
                    text = utils.city_array[index].city,
                    color = if (utils.city_texts == utils.city_array[index].city)
                        theme else Color.Black,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    ),
                    fontSize = (
                        if (utils.isTabDevice(mainActivity)) {
                            // Tablets get 20 and phones 15, in nonScaledSp units.
                            20
                        } else {
                            15
                        }
                    ).nonScaledSp,
                    fontWeight = if (utils.city_texts == utils.city_array[index].city) FontWeight.ExtraBold else FontWeight.Medium
                )
            }
        }
    }
}
