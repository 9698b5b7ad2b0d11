/*
 * Draws the details card for the church at utils.selectedImagePosition in utils.homeScreenList as
 * a column of two label/value pairs, name first and then type. Every size and padding depends on
 * utils.TabDevice(mainActivity), and every colour depends on isDark, so one card serves phones and
 * tablets in both light and dark themes. The list index must be valid whenever this composes,
 * because the list is indexed directly on each recomposition.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

class FHomeScreenOverScreenClosure1x1x1x1(private val mainActivity: MainActivity, private val isDark: Boolean) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A tablet gets 18dp on the start, end and bottom edges, and a phone gets 8dp.
        val padding1 = if (utils.TabDevice(mainActivity)) 18.dp else 8.dp
        // Only the top edge uses this value: 20dp on a tablet or 10dp on a phone.
        val padding2 = if (utils.TabDevice(mainActivity)) 20.dp else 10.dp
        Column(
            modifier = Modifier.padding(
                start = padding1, top = padding2, end = padding1, bottom = padding1
            )
        ) {
            // Labels come from string resources and are sized through nonScaledSp, 15 on a tablet
            // or 10 on a phone, unlike the values below, which use sp.
            Text(
                text = stringResource(R.string.label_Church_Name), modifier = Modifier
                    .fillMaxWidth(), style = TextStyle(
                    fontSize = (if (utils.TabDevice(mainActivity)) 15 else 10).nonScaledSp,
                    fontWeight = FontWeight(400),
                    color = if (isDark) Color.LightGray else Color(0xFF000000),

                    fontFamily = FontFamily(Font(R.font.regular)),
                )

            )
            // A small gap ties each label to its value.
            Spacer(modifier = Modifier.padding(2.dp))
            // The name value is bold, 22sp on tablets or 17sp on phones, white in dark mode and
            // black otherwise.
            Text(
                text = utils.homeScreenList[utils.selectedImagePosition].chruch_name,
                modifier = Modifier
                    .fillMaxWidth(),
                fontSize = if (TabDevice(mainActivity)) 22.sp else 17.sp,
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    color = if (isDark) Color.White else Color.Black,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            )
            // A wider gap separates the name pair from the type pair.
            Spacer(modifier = Modifier.padding(9.dp))
            Text(
                text = stringResource(R.string.label_Church_Type),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    fontSize = (if (utils.TabDevice(mainActivity)) 15 else 10).nonScaledSp,
                    fontWeight = FontWeight(400),
                    color = if (isDark) Color.LightGray else Color(0xFF000000),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            )
            Spacer(modifier = Modifier.padding(2.dp))
            // Weight 700 here is the same weight as the Bold used for the name, so both values
            // look alike.
            Text(
                text = utils.homeScreenList[utils.selectedImagePosition].chruch_type,
                modifier = Modifier
                    .fillMaxWidth(),
                fontSize = if (TabDevice(mainActivity)) 22.sp else 17.sp,

                style = TextStyle(
                    color = if (isDark) Color.White else Color(0xFF000000),

                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = FontWeight(700),
                )
            )
        }
    }
}
