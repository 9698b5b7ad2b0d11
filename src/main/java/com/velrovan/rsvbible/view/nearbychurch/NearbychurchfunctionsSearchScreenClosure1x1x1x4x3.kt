/*
 * Draws the Search button's label at 18 nonScaledSp in the regular font. The label is white once
 * country, state and city are all chosen and black otherwise.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsSearchScreenClosure1x1x1x4x3(
    private val city_text: MutableState<String>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Reading city_text.value here makes the label recompose when the city changes, while
        // country and state are read from utils properties. FontWeight(400) is the normal weight,
        // and bold applies only when utils.APPTHEME is 8.
        Text(
            "Search", style = TextStyle(
                // white once country, state and city are all chosen
                color = if (utils.country_texts != "Select country" && utils.state_texts != "Select state" && city_text.value != "Select city")
                    Color.White else Color.Black,
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ), fontWeight = if (utils.APPTHEME == 8) FontWeight.Bold else FontWeight(400)
            )
        )
    }
}
