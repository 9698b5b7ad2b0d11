/*
 * Bottom sheet shell in which AnimatedVisibility animates the content in and out as the caller's
 * MutableTransitionState changes. By default it fades and slides vertically, with the offsets
 * supplied by two closure objects.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The sheet's visibility is whatever the MutableTransitionState targets. Callers open or close it
 * by setting targetState, and currentState shows whether it is on screen.
 */
@Composable
fun CustomeBottomSheet(
    bottomSheetCustom: MutableTransitionState<Boolean>,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + slideInVertically(initialOffsetY = MenuScreenHomeCustomeBottomSheetClosure),
    exit: ExitTransition = fadeOut() + slideOutVertically(targetOffsetY = MenuScreenHomeCustomeBottomSheetClosure2),
) {
    // Because the state object is shared with the caller, setting its targetState starts the enter
    // or exit animation. currentState becomes false only after the exit finishes, so a caller can
    // wait for that before tearing anything down.
    AnimatedVisibility(
        visibleState = bottomSheetCustom,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        content()
    }
}
