/*
 * Composable label for the church-name field: it draws the label_church_name string in grey with
 * the regular font, and its size depends on the device type.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

class NearbychurchfunctionsSearchHomeScreenClosure2x2x1x4(private val mainActivity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            stringResource(R.string.label_church_name),
            color = Color(android.graphics.Color.parseColor("#767676")),
            fontSize = (when {

                // when takes the first true branch, so a device for which utils.TabDevice returns
                // true gets 18.nonScaledSp and any other device gets 14.nonScaledSp.
                utils.TabDevice(mainActivity) -> {
                    18.nonScaledSp
                }

                else -> {
                    14.nonScaledSp
                }
            }), fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
