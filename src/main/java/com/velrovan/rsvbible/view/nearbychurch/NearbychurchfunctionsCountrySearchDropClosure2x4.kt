/*
 * Dropdown content for a country search: one plain-font row per entry in utils.homeCountryList.
 * Picking a row turns off the state loader and writes the country's id and name into utils. It
 * then closes the menu without loading states or resetting the state and city texts.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

/**
 * stateLoader is read only on click, so the reference must hold a state by then, or the non-null
 * assertion throws.
 */
internal class NearbychurchfunctionsCountrySearchDropClosure2x4(
    private val stateLoader: AtomicReference<MutableState<Boolean>?>,
    private val countryExp: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        // The whole list is shown on each composition, and a null list throws here.
        for (index in utils.homeCountryList!!.indices) {
            // Rows get no selected-item highlight.
            DropdownMenuItem(onClick = {
                stateLoader.get()!!.value = false
                utils.country_id = utils.homeCountryList!![index].id
                utils.country_texts = utils.homeCountryList!![index].country

                countryExp.value = false
            }) {
                Text(
                    text = utils.homeCountryList!![index].country,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    }
}
