/*
 * Composable content of one menu tile. It takes the MenuSetter at index from iconsSetting and
 * stacks that entry's MenuIcon image above its menuName text, in a transparent column that fills
 * the available space and spaces the two evenly. Tablets get a 90 dp icon and text at
 * utils.default_fontSize. Other devices get a 60 dp icon and size 16 text, both given through
 * nonScaledSp. Text colour depends on utils.APPTYPE and darkmode: with APPTYPE 2 it simply follows
 * dark mode, and otherwise only some indices turn white.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

internal class MenuScreenMenuscreenClosure3x2x1x2x1(
    private val index: Int,
    private val isTab: Boolean,
    private val iconsSetting: State<List<MenuSetter>>,
    private val darkmode: MutableState<Boolean>,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier
            .fillMaxSize()
            .shadow(0.dp)
            .background(Color.Transparent)
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // Because iconsSetting.value is read here and again in Text, the tile recomposes when
            // the list changes. index must lie inside the list, or the lookup throws.
            Image(
                painter = painterResource(id = iconsSetting.value[index].MenuIcon),
                contentDescription = null,
                modifier = Modifier.size(if (isTab) 90.dp else 60.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = iconsSetting.value[index].menuName,
                modifier = Modifier
                    .fillMaxWidth(),

                color = if (utils.APPTYPE == 2) {
                    // With APPTYPE 2, every tile follows the theme: white text in dark mode and
                    // black otherwise.
                    if (darkmode.value) {
                        Color.White
                    } else {
                        Color.Black
                    }
                } else {
                    // In dark mode only some tiles get white text; the others stay black
                    if (darkmode.value && (3 > index || index >= 6) && (index < 1 || (index + 2) % 3 != 0)) {
                        // Trace of the test above: indices 0, 2, 6 and 8 give white. Indices 3, 4
                        // and 5 give black, and so does every index with index % 3 == 1, such as
                        // 1, 7 and 10.
                        Color.White
                    } else {
                        Color.Black
                    }
                },

                fontSize = if (isTab) utils.default_fontSize.nonScaledSp else 16.nonScaledSp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
            )
        }
    }

}
