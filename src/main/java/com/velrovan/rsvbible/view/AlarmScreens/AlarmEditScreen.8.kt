package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

// Custom music list bottom sheet: fades and slides its content in and out.
@Composable
public fun CustomeMusicListSheet(
    bottomSheetCustom: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The slide uses a fixed 300 pixel offset regardless of content height, so the sheet enters
    // from 300 px below its resting place and leaves toward the same point.
    AnimatedVisibility(
        visible = bottomSheetCustom,
        modifier = modifier
             . wrapContentHeight(),
        enter = fadeIn()
                + slideInVertically( initialOffsetY = { 300 } ),
        exit = fadeOut()
                + slideOutVertically(targetOffsetY = { 300 } )
    ) {
        content.invoke()
    }

}


/**
 * Plain var, not state; changes do not trigger recomposition.
 */
var name  = "Default Alarm"
