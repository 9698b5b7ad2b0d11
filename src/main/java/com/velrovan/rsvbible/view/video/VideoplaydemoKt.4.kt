package com.velrovan.rsvbible.view.video

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velrovan.rsvbible.view.utils

@Composable
fun MainScreenvideo(
    sheetState: Boolean,
    reportOnClick: (String) -> Unit,
    CancelButtonOnClick: () -> Unit,
    modifier: Modifier,
    boxModifier: Modifier,
    boxClickable: () -> Unit,
) {

    // The sheet fades in from fully transparent while sliding down from one full height above, and
    // leaves the same way.
    AnimatedVisibility(
        visible = sheetState,
        modifier = modifier,
        enter = fadeIn(
            initialAlpha = 0f
        ) + slideInVertically(
            initialOffsetY = { -it }),
        exit =
        fadeOut(
            targetAlpha = 0f

        ) + slideOutVertically(targetOffsetY = { -it }),
    )
    {
        // When no activity is found, nothing is drawn even while visible is true. The wrapper is
        // remembered per reportOnClick, so the report component gets the same lambda across
        // recompositions.
        utils.activity?.let { mainActivity ->
            val lineReportOnClick: (String) -> Unit = remember(reportOnClick) {
                { type ->
                    reportOnClick(type)
                }
            }


            CommonReportCompoent(
                reportOnClick = lineReportOnClick,
                CancelButtonOnClick = CancelButtonOnClick,
                boxModifier = boxModifier,
                mainActivity = mainActivity
            )
        }
    }

}
