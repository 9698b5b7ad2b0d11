package com.velrovan.rsvbible.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Tab title for the library screen. Theme 8 draws white text over a 5dp bar as wide as the
 * measured title. Other themes draw a filled box that turns yellow when selected.
 */
@Composable
fun TapTitleItems(
    Title: String,
    isSelectedIndex: Boolean,
    themeColor: Color,
    clickTitle: () -> Unit,
    isdark: Boolean,
    density: Density
) {

    if (utils.APPTHEME == 8){
        // Measured width of the title text, used for the indicator bar below it
        var tapTitleWidth by remember { mutableStateOf(0.dp) }

        Column(
            modifier = Modifier
                .clickable { clickTitle() }
                .padding(start = 8.dp, top = 8.dp, end = 8.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                Title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = if (isSelectedIndex) FontWeight.Bold else FontWeight(400),
                textAlign = TextAlign.Center,
                modifier = Modifier.wrapContentWidth(),
                onTextLayout = { textLayoutResult ->
                    tapTitleWidth = with(density) { textLayoutResult.size.width.toDp() }
                }
            )
            Spacer(Modifier.padding(4.dp))
            if (isSelectedIndex) {
                Box(
                    modifier = Modifier
                        .width(tapTitleWidth)
                        .clip(
                            CutCornerShape(
                                topStart = 50.dp,
                                topEnd = 50.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .background(Color.White)
                        .height(5.dp)
                )
            } else {
                // The unselected bar keeps the same width and height as the selected one, so
                // switching tabs does not shift the layout. It is only recoloured to the dark or
                // theme background so it blends in.
                Box(
                    modifier = Modifier
                        .width(tapTitleWidth)
                        .clip(
                            CutCornerShape(
                                topStart = 50.dp,
                                topEnd = 50.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .background(if (isdark) Color.Black else themeColor)
                        .height(5.dp)
                        .shadow(0.dp)
                )
            }
        }
}else{
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(5.dp)
                .background(if (!isSelectedIndex) {
                    // An unselected tab in dark mode uses the same grey as the text background
                    // below, so the two areas match.
                    if (isdark) Color(AndroidColor.parseColor("#454545")) else Color.White
                } else {
                    Color(0xFFFFCD4E)
                })
                .clickable { clickTitle() }

        ) {
            Text(
                Title,
                color = if (isdark) Color.White else if (isSelectedIndex) themeColor else Color(
                    0xFF808080
                ),
                fontSize = 18.sp,
                fontWeight = if (isSelectedIndex) FontWeight.Bold else FontWeight(400),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(bottom = 1.dp).background(if (isdark) Color(AndroidColor.parseColor("#454545")) else Color.White)
            )
            Spacer(modifier = Modifier.padding(1.dp))
        }
    }
}
