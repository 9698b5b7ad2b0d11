/*
 * Runs as a no-argument click callback that cancels the current comment action: on the shared
 * coroutine scope it collapses the delete transition and clears the selected comment id, reply id
 * and update flag. Each AtomicReference is read with !!, so all must be set before invoke.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CommentCancelLaunch(
    private val scope: AtomicReference<CoroutineScope?>,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val clickedforupdateDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // These resets run in a launched coroutine, so they take effect after invoke returns.
        scope.get()!!.launch {
            delete.get()!!.targetState = false
            clickedcommentid.get()!!.value = ""
            clickedreplyid.get()!!.value = ""
            clickedforupdateDelegate.value = false
        }
    }
}
