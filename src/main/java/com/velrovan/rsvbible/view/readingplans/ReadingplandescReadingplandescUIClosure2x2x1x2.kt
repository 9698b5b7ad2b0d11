/*
 * Fills the start/end button's row with a spinner while circularprogresstrue is true, and
 * otherwise with a white label chosen by startplan. Both are read from MutableState, so the row
 * recomposes when the click handler changes them.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class ReadingplandescReadingplandescUIClosure2x2x1x2(
    private val circularprogresstrue: MutableState<Boolean>,
    private val startplan: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        if (circularprogresstrue.value) {
            CircularProgressIndicator()
        } else {
            // The label reads start until startplan turns true; tablets get 21 nonScaledSp and
            // other devices 18.
            Text(
                text = if (!startplan.value) mainActivity.resources.getString(
                    R.string.startplan
                ) else mainActivity.resources.getString(R.string.endplan),
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = if (utils.isTabDevice(mainActivity)) 21.nonScaledSp else 18.nonScaledSp
            )
        }
    }
}
