/*
 * Draws the top bar of the theme screen as a row holding a back arrow that calls navigateBack on
 * navHostController, a centered "Theme" title and a trailing spacer. The bar is black in dark mode
 * and otherwise takes its color from themeStatusbar, so any change to that state recolors it. The
 * title takes all width left between the back button and the spacer.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack

internal class ThemeColorSelectScreenThemeColorSelectScreenClosure2x1(
    private val isDark: Boolean,
    private val themeStatusbar: MutableState<Int>,
    private val navHostController: NavHostController
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        val modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (isDark) Color.Black else {
                    // themeStatusbar holds a packed ARGB int, which Color(Int) reads directly;
                    // reading value here makes the bar recompose when the state changes.
                    Color(themeStatusbar.value)
                }
            )

        val font = FontFamily(Font(R.font.regular))
        val fontSizeForTopPar = utils.fontsizefortoppar.nonScaledSp

        Row(
            modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { navHostController.navigateBack() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "",
                        tint = Color.White
                    )
                }
            )
            // weight(1f) gives the title all remaining row width, and TextAlign.Center centers the
            // text within that span.
            Text(
                text = "Theme",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = fontSizeForTopPar,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = font,
                textAlign = TextAlign.Center
            )
            // Reserves utils.iconfortopbar dp on the right, opposite the back button.
            Spacer(Modifier.size(utils.iconfortopbar.dp))
        }
    }
}
