/*
 * Closes the create-post popup by setting its target state to false, turns on the post loader and
 * raises both package-level refresh flags so the two prayer views reload.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class RequestviewCreatepostpopClosure2x2x3x1x2(
    private val createpost: MutableTransitionState<Boolean>,
    private val postLoader: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        createpost.targetState = false
        postLoader.value = true
        refresh_for_prayerrequest_view = true
        refresh_for_myprayer = true
    }
}
