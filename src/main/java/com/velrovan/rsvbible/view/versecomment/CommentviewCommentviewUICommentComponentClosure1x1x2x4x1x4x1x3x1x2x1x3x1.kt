/*
 * Wraps a click action around navigateToLogin. When invoked, it builds a follow-up closure from
 * the same captured report state, comment and reply id holders, index j, activity and reply flag.
 * It then hands that closure to navigateToLogin, which decides when or whether the closure runs.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x2x1x3x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val j: Int,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val replyclickedDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        // The AtomicReference holders themselves are passed on, not their current contents.
        navigateToLogin(
            CommentviewCommentviewUICommentComponentOnClickDatasClosure1x1x2x4x1x4x1x3x1x2x1x3x1x1(
                report,
                clickedcommentid,
                j,
                clickedreplyid,
                mainActivity,
                replyclickedDelegate
            )
        )
    }
}
