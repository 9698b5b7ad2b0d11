/*
 * Builds the content lambda for a top bar row: a full-size box filled black in dark mode or with
 * the theme color saved under utils.theme, holding a white back arrow on the left and a bold white
 * title in the center. The arrow's tap shares the createpost transition state that the floating
 * add button opens. It closes the post form first, and pops the navigation back stack only when
 * the form is not open.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

/**
 * Nothing is drawn here. The returned RowScope lambda runs when the caller composes it, so the
 * saved theme is read again on each composition.
 */
fun MyPrayerMyPrayerClosure2x1x1(
    isDark: Boolean,
    mainActivity: MainActivity,
    createpost: MutableTransitionState<Boolean>,
    navController: NavController
): @Composable (RowScope.() -> Unit) {

    return {
        // parseColor throws IllegalArgumentException if the saved theme string is not a valid
        // color string, and that exception would fail composition.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(
                        android.graphics.Color.parseColor(
                            if (isDark) "#000000" else utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon's own CenterStart alignment overrides the box's TopStart default, so the
            // arrow is vertically centered on the left edge.
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .noRippleClickable {
                        // Close the post form if it is open, otherwise go back
                        if (createpost.currentState == true) {
                            // The check reads currentState, not targetState. While the form is
                            // still animating open, currentState is false, so a tap at that moment
                            // pops the back stack instead of closing the form.
                            createpost.targetState = false
                        } else {
                            navController.popBackStack()
                        }
                    },
                tint = Color.White
            )
            // The title is centered over the whole box rather than the space after the icon, so a
            // long title can overlap the arrow.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.My_Prayer),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
