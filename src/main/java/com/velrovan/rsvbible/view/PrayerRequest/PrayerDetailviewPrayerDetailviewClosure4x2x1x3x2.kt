/*
 * Draws the Update Post button label with fixed padding, the regular font at utils.size16 in
 * non-scaled sp, and a color picked from the description length and the dark-theme flag.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

class PrayerDetailviewPrayerDetailviewClosure4x2x1x3x2(
    private val description: AtomicReference<MutableState<String>?>,
    private val isDark: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(

            text = stringResource(R.string.Update_Post),
            modifier = Modifier.padding(20.dp, 8.dp, 20.dp, 8.dp),
            // Grey text marks the button as inactive until the description is long enough
            color = if (description.get()!!.value.length > 3 && isDark) Color.Black
            else if (description.get()!!.value.length > 3 && !isDark) Color.White
            else if (description.get()!!.value.length <= 3 && !isDark) Color(0xFF808081)
            else Color.White,
            fontSize = utils.size16.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
