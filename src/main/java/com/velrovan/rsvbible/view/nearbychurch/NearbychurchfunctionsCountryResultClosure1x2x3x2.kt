/*
 * Renders the city_name of the entry at index in filterOpts as text in the app's regular font, as
 * composable row content.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city.Data
import com.velrovan.rsvbible.R

internal class NearbychurchfunctionsCountryResultClosure1x2x3x2(
    private val filterOpts: List<Data>,
    private val index: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // index must be within filterOpts bounds, or get throws during composition.
        Text(filterOpts.get(index).city_name, fontFamily = FontFamily(Font(R.font.regular)))
    }
}
