package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

// Top app bar for the library screen: a back icon at the start and the title in the
// centre, on black in dark mode and on the saved theme colour otherwise.

@Composable
fun CustomeTopAppBarLibarary(
    mainActivity: MainActivity,
    backArrowClick: () -> Unit,
    title: Int,
    BackIcon: ImageVector
) {

    // parseColor throws IllegalArgumentException if the saved theme string is not a valid colour
    // such as "#RRGGBB", so the theme value must always hold one when dark mode is off.
    TopAppBar(
        backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            Color(android.graphics.Color.parseColor("#000000"))
        } else Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        )
    ) {
        // The box repeats the bar's background choice so the full-width row has the same colour as
        // the bar behind it; both read the dark flag and theme string separately on each
        // recomposition.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(
                        android.graphics.Color.parseColor(
                            if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) {
                                "#000000"
                            } else utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    )
                )
        ) {
            // contentDescription is empty, so screen readers get no label for the back icon; the
            // click has no ripple because indication is null.
            Icon(imageVector = BackIcon,
                contentDescription = "",
                tint = Color.White,
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = utils.interactionSource,
                        indication = null,
                        onClick = backArrowClick
                    )
            )
            // title is a string resource id, resolved through the activity's resources. Its size
            // uses nonScaledSp, so the system font scale does not change the title size.
            Text(
                text = mainActivity.resources.getString(title),
                color = Color.White,
                modifier = Modifier.align(Alignment.Center),
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
