package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Animation helpers that return the offset to the center and that swipe or slide the home
// screen content, each run as coroutines on the given scope.

fun returnCenter(scope: CoroutineScope, offsetY: Animatable<Float, AnimationVector1D>, end: Int) {
        scope.launch {
            offsetY.animateTo(
                targetValue = center.y,
                animationSpec = tween(durationMillis = 90)
            )
        }
}

fun swipeTop(scope: CoroutineScope, offsetY: Animatable<Float, AnimationVector1D>, scale: Animatable<Float, AnimationVector1D>, opcity: Animatable<Float, AnimationVector1D>, end: Int) {
        scope.launch { launch { ThemeSeventHomeScreenSwipeTopClosure1x1x1(scale) }
            offsetY.animateTo(
                targetValue = -screenHeight * 6,
                animationSpec = tween(durationMillis = 200)
            )
            // These start only after the offset animation completes, because animateTo suspends
            // the enclosing coroutine.
            launch { ThemeSeventHomeScreenSwipeTopClosure1x1x2(opcity)  }
            launch { ThemeSeventHomeScreenSwipeTopClosure1x1x3(scale) }
            launch { ThemeSeventHomeScreenSwipeTopClosure1x1x4(opcity) }
            launch{ThemeSeventHomeScreenSwipeTopClosure1x1x5( offsetY)}
        }
        scope.launch {
            // Runs in its own coroutine, so the counters advance as soon as the swipe starts
            // rather than after the 200 ms offset animation finishes.
            if (end > incrementVariable.value){
                incrementVariable.value+=1
            }
            if (end > tempNumber){
                tempNumber+=1
            }
        }
}

fun toptobottom(scope: CoroutineScope, offsetY: Animatable<Float, AnimationVector1D>, scale: Animatable<Float, AnimationVector1D>, end: Int) {
    scope.launch {
        launch{ThemeSeventHomeScreenToptobottomClosure1x1x1(scale)}
        launch { ThemeSeventHomeScreenToptobottomClosure1x1x2(offsetY) }
        launch { ThemeSeventHomeScreenToptobottomClosure1x1x3(offsetY) }
        launch { ThemeSeventHomeScreenToptobottomClosure1x1x4(scale) }
    }

    // Launched separately from the closures above, so this 400 ms shrink to 0.2 runs concurrently
    // with whatever they animate on scale.
    scope.launch {
        scale.animateTo(
            targetValue = 0.2f,
            animationSpec = tween(durationMillis = 400)
        )

    }
    scope.launch {
        // Decrements stop at zero, so swiping back from the first item never makes either counter
        // negative.
        if (incrementVariable.value > 0){
            incrementVariable.value-=1
        }
        if (tempNumber > 0){
            tempNumber-=1
        }
    }
}
