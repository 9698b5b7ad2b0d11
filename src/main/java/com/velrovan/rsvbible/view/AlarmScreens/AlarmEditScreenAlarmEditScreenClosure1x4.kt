/*
 * A no-op callback for places that require a handler.
 */
package com.velrovan.rsvbible.view.AlarmScreens

// Does nothing.
@androidx.compose.animation.ExperimentalAnimationApi
internal object AlarmEditScreenAlarmEditScreenClosure1x4 : (() -> Unit) {

    override fun invoke() {
    }
}
