/*
 * Builds one dropdown row for each country in utils.homeCountryList and draws the row whose name
 * equals utils.country_texts in the theme colour, extra bold. Picking a row clears any earlier
 * state and city choice and records the new country in utils. It then starts loading that
 * country's states through stateLoader and closes the menu. The menu is only opened once the list
 * is known to have entries, so the list is expected to be non-null by the time this runs.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * The MutableState fields are the screen's own state holders, so writes to them here change what
 * the rest of the screen shows.
 */
internal class NearbychurchfunctionsCountryDropClosure2x4(
    private val stateLoader: MutableState<Boolean>,
    private val cityLoader: MutableState<Boolean>,
    private val stateText: MutableState<String>,
    private val cityText: MutableState<String>,
    private val mainActivity: MainActivity,
    private val countryExp: MutableState<Boolean>,
    private val theme: Color,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        // The non-null assertion throws if homeCountryList is null, so this content must only be
        // composed while the list is set.
        for (index in utils.homeCountryList!!.indices) {
            // Both loaders go off, and both the utils texts and the screen texts go back to
            // "Select state" and "Select city", so no choice from the old country stays. The
            // country id is stored before getStateListByCountryId runs, and the dropdown is
            // collapsed last. On tablets the label is 20 sp, elsewhere 15 sp, in units that ignore
            // the user's font scale.
            DropdownMenuItem(
                onClick = {
                    stateLoader.value = false
                    cityLoader.value = false
                    utils.state_texts = "Select state"
                    utils.city_texts = "Select city"
                    stateText.value = "Select state"
                    cityText.value = "Select city"

                    utils.country_id = utils.homeCountryList!![index].id
                    getStateListByCountryId(utils.homeCountryList!![index].id, stateLoader, mainActivity)
                    utils.country_texts = utils.homeCountryList!![index].country

                    countryExp.value = false
                }
            ) {
                // The selected country is highlighted in the theme colour
                Text(
                    text = utils.homeCountryList!![index].country,
                    color = if (utils.country_texts != utils.homeCountryList!![index].country) Color.Black else theme,
                    fontFamily = FontFamily(Font(resId = R.font.regular)),
                    fontWeight = if (utils.country_texts != utils.homeCountryList!![index].country) FontWeight.Medium else FontWeight.ExtraBold,
                    fontSize = if (utils.isTabDevice(mainActivity)) 20.nonScaledSp else 15.nonScaledSp
                )
            }
        }
    }
}
