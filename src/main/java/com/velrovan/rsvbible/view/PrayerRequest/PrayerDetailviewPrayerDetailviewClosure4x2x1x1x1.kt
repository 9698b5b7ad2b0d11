/*
 * Launches a coroutine in scope that sets the held transition's target state to false; update is
 * read inside the coroutine, so it must hold a transition when that coroutine runs.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PrayerDetailviewPrayerDetailviewClosure4x2x1x1x1(
    private val scope: CoroutineScope,
    private val update: AtomicReference<MutableTransitionState<Boolean>?>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            update.get()!!.targetState = false
        }
    }
}
