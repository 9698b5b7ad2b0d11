/*
 * Draws a top-aligned column of four text lines: a church-name label, the selected favourite's
 * name, a church-type label, and that favourite's type. Padding and font sizes each switch between
 * two sets based on the TabDevice check for mainActivity. Text is white when isDark is true,
 * otherwise black. The name and type come from favSelectedItem when the column is composed. The
 * class keeps no state of its own beyond the two constructor values.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Content of the favourite church overlay: name and type of the selected favourite.
internal class NearbychurchfunctionsOverScreenForFavClosure1x1x1x1(
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) {
    /**
     * Because invoke is an operator, callers call an instance like a composable function, and only
     * from within a composition.
     */
    @Composable
    operator fun invoke() {
        // Tablet padding is 18 dp on the sides and bottom with 20 dp on top; otherwise it is 8 dp
        // with 10 dp on top, so the top is 2 dp larger in both cases.
        val modifier =
            Modifier
                .padding(
                    start = (if (utils.TabDevice(mainActivity)) 18.dp else 8.dp),
                    end = (if (utils.TabDevice(mainActivity)) 18.dp else 8.dp),
                    bottom = (if (utils.TabDevice(mainActivity)) 18.dp else 8.dp),
                    top = (if (utils.TabDevice(mainActivity)) 20.dp else 10.dp)
                )
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // Labels use nonScaledSp sizes (15 or 10) at weight 400, while the value lines below
            // use sp sizes (22 or 17) in bold.
            Text(
                text = stringResource(id = R.string.label_Church_Name),
                modifier = Modifier.fillMaxWidth(),
                color = (if (isDark) Color.White else Color.Black),
                fontSize = (if (utils.TabDevice(mainActivity)) 15.nonScaledSp else 10.nonScaledSp),
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                fontWeight = FontWeight(400),
            )

            // A Spacer has no content, so padding of 2 dp on each side gives a 4 dp gap.
            Spacer(modifier = Modifier.padding(2.dp))

            // The name line is drawn only while favSelectedItem is non-null; otherwise the layout
            // skips straight to the next gap.
            favSelectedItem?.let { chruchFav ->
                Text(
                    text = chruchFav.chruch_name,
                    modifier = Modifier.fillMaxWidth(),
                    color = (if (isDark) Color.White else Color.Black),
                    fontSize = (if (TabDevice(mainActivity)) 22.sp else 17.sp),
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    ),
                    fontWeight = FontWeight.Bold
                )
            }

            // Padding of 9 dp on each side gives an 18 dp gap, which sets the name block apart
            // from the type block.
            Spacer(modifier = Modifier.padding(9.dp))

            Text(
                text = stringResource(id = R.string.label_Church_Type),
                modifier = Modifier.fillMaxWidth(),
                color = (if (isDark) Color.White else Color.Black),
                fontSize = (if (utils.TabDevice(mainActivity)) 15.nonScaledSp else 10.nonScaledSp),
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                fontWeight = FontWeight(400),
            )

            Spacer(modifier = Modifier.padding(2.dp))

            // FontWeight(700) is the same weight as FontWeight.Bold, so the type matches the name
            // line.
            Text(
                text = favSelectedItem!!.chruch_type,
                modifier = Modifier.fillMaxWidth(),
                color = (if (isDark) Color.White else Color.Black),
                fontSize = (if (TabDevice(mainActivity)) 22.sp else 17.sp),
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                fontWeight = FontWeight(700)
            )

        }
    }

}
