package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Part of the nearby-church functions: this section draws the city dropdown,
 * its trigger row with the current city text (plus an arrow on theme 8), and the city menu.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun city_drop(city_text: MutableState<String>, mainActivity: MainActivity, theme: Color, isDark: Boolean) {
    val city_exp = remember { mutableStateOf(false) }
    // Row height: 60dp on tablets, 40dp otherwise.
    val heightFraction = if (utils.isTabDevice(mainActivity)) 60.dp else 40.dp

    // The box's own expand callback is a separate closure. Opening is driven by the Row's
    // clickable below, which receives city_exp.
    ExposedDropdownMenuBox(
        expanded = city_exp.value,
        onExpandedChange = NearbychurchfunctionsCityDropClosure
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightFraction)
                .border(
                    1.dp, if (isDark) Color(0xFFAEBAC8) else Color.LightGray,
                    RoundedCornerShape(5.dp)
                )
                .background(
                    if (utils.APPTHEME == 8) {
                        if (isDark) Color.Black else Color.White
                    } else {
                        Color.White
                    },
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(10.dp)
                .clickable(onClick = NearbychurchfunctionsCityDropClosure2x1(mainActivity, city_exp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows utils.city_texts rather than the city_text parameter, so the label follows
            // whatever that shared field holds.
            Text(
                utils.city_texts, modifier = Modifier.weight(2f),
                color = if (utils.APPTHEME == 8) {
                    if (isDark) Color.White else Color.Black
                } else {
                    Color.Black
                },
                fontSize = (if (utils.isTabDevice(mainActivity)) 18 else 14).nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            // The arrow is drawn only on theme 8. That makes the non-theme-8 tint in the branch
            // below unreachable here.
            if (utils.APPTHEME == 8) {
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size((utils.iconfortopbar - 5).dp),
                    tint = if (utils.APPTHEME == 8) {
                        if (isDark) Color.White else Color.Black
                    } else {
                        Color(0xFFFEFEFE)
                    }
                )
            }
            Spacer(Modifier.width(5.dp))
        }
        // With a null or empty city_array no menu is composed, so the row still toggles city_exp
        // but nothing opens.
        if (!utils.city_array.isNullOrEmpty()) {
            // ExposedDropdownMenu is called unqualified inside the box's scope. Selection in the
            // content closure gets city_text and city_exp, so it can set the chosen city and close
            // the menu.
            ExposedDropdownMenu(
                expanded = city_exp.value,
                onDismissRequest = remember { NearbychurchfunctionsCityDropClosure2x3x1(city_exp) },
                content = NearbychurchfunctionsCityDropClosure2x4(city_text, city_exp, theme, mainActivity)
            )
        }
    }
}
