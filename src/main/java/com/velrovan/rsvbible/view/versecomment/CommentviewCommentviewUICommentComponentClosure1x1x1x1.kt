/*
 * Handles the back action for the comment screen. Each press closes one panel, report before
 * delete, and the navigation stack is popped only when neither panel is open.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.navigation.NavController
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x1x1(
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val navController: NavController
) : () -> Unit {

    // closes an open report or delete panel before leaving the screen
    override fun invoke() {
        // A press while the report panel is open only hides it. The delete panel and the back
        // stack are left for later presses.
        if (report.get()!!.currentState) {
            report.get()!!.targetState = false
        } else {
            if (delete.get()!!.currentState) {
                delete.get()!!.targetState = false
            } else {
                navController.popBackStack()
            }
        }
    }
}
