/*
 * Composable placeholder label for the city search field, showing the select-city string in the
 * regular font, colour #767676, at 18 nonScaledSp when utils.TabDevice returns true for
 * mainActivity and at 14 otherwise.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsCountryResultClosure1x2x1x1x3(private val mainActivity: MainActivity) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // mainActivity is used only for the TabDevice size check.
        Text(
            stringResource(id = R.string.label_select_city),
            fontFamily = FontFamily(Font(R.font.regular)),

            fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else 14.nonScaledSp,
            color = Color(android.graphics.Color.parseColor("#767676"))

        )
    }
}
