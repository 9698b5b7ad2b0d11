/*
 * Builds the top bar content of the praises home screen. A full-size box painted in the given top
 * bar color holds a white back arrow at the start and the white title "1000 Praises" in the
 * center. Tapping the arrow pops the navigation back stack.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

class PraisesHomescreenPraisesHomeScreenClosure1x1(
    private val darkModeBackgroundTopAppBar: Color,
    private val navController: NavHostController
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope
    ) {
        // The box ignores the RowScope receiver and fills the space it is given. The arrow is
        // aligned to the center start and the title to the center. The arrow's click uses the
        // shared utils interaction source with a null indication, so tapping shows no ripple. The
        // arrow size comes from utils.iconfortopbar in dp, and the title size comes from
        // utils.fontsizefortoppar through nonScaledSp.
        Box(Modifier
            .fillMaxSize()
            .background(darkModeBackgroundTopAppBar),
            Alignment.TopStart, false, content = {
                Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = "",
                    Modifier
                        .size((utils.iconfortopbar).dp)
                        .align(Alignment.CenterStart)
                        .clickable(interactionSource = utils.interactionSource,
                            indication = null,
                            onClick = { navController.popBackStack() }),
                    Color.White)
                Text("1000 Praises", Modifier.align(Alignment.Center), Color.White,
                    (utils.fontsizefortoppar).nonScaledSp, null, null,
                    FontFamily(Font(R.font.regular)))
            })
    }
}
