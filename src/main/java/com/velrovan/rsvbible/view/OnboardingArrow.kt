/*
 * Draws the right-pointing arrow for the onboarding pager. It is larger on tablet devices and
 * tinted white only on one page index picked by utils.APPTYPE, otherwise black.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity

@Composable
fun OnboardingArrow(
    pagerState: PagerState,
    activity: MainActivity,
) {
    Icon(
        imageVector = Icons.Default.KeyboardArrowRight,
        contentDescription = "",
        modifier = Modifier
            .size(
                if (utils.isTabDevice(activity)) 35.dp
                else 26.dp
            ),
        tint = if (utils.APPTYPE == 1) {
            if (pagerState.currentPage == 4) Color.White else Color.Black
        } else {
            // Any other APPTYPE turns white at page index 2 instead.
            if (pagerState.currentPage == 2) Color.White else Color.Black
        }
    )
}
