/*
 * Fills the row with a top bar holding a back button that calls navigateBack on navHostController,
 * a bold white title, and a trailing spacer. The background is black in dark mode and the supplied
 * theme colour otherwise.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack

@Composable
fun RowScope.TopBarContent(isDark: Boolean,
                           themeColor: Color,
                           navHostController: NavHostController) {
    val theme = isDark
    val actcolor = themeColor
    // isDark takes precedence over themeColor: when isDark is true, the bar is black whatever
    // colour is passed.
    val colors = if (theme) Color.Black else actcolor

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(colors),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = {
                navHostController.navigateBack()
            }
        ) {
            // Tinted white like the title, whatever the background colour is.
            Image(imageVector= Icons.Default.ArrowBack, contentDescription = null,
                colorFilter = ColorFilter.tint(Color.White),
            )
        }

        // weight(1f) gives the title all the width left after the button and spacer, and
        // TextAlign.Center centres it within that span; its size comes from
        // utils.fontsizefortoppar in nonScaledSp.
        Text(
            text = "Font Settings",
            modifier = Modifier.weight(1f),
            fontSize =  utils.fontsizefortoppar.nonScaledSp,
            color = Color.White,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.ExtraBold ,
            fontFamily = FontFamily(Font(R.font.regular))
        )
        // Takes utils.iconfortopbar dp at the right end, narrowing the title's span from that side
        // as the back button does from the left.
        Spacer(modifier = Modifier.size(utils.iconfortopbar.dp))

    }
}
