/*
 * Works as a no-argument click callback that resets the comment selection. It launches a coroutine
 * on the shared scope, which sets the delete transition target to false, empties both selected ids
 * and turns the update flag off. All AtomicReferences must hold values, since each is read with
 * !!.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CommentCommentClosure4x2(
    private val scope: AtomicReference<CoroutineScope?>,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val clickedforupdateDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Because of the launch, the state changes happen after invoke has already returned.
        scope.get()!!.launch {
            delete.get()!!.targetState = false
            clickedcommentid.get()!!.value = ""
            clickedreplyid.get()!!.value = ""
            clickedforupdateDelegate.value = false
        }
    }
}
