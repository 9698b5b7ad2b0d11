/*
 * Refreshes networkStatus with the current result of checkForInternet. The reference must already
 * hold a state when invoke runs, because it is read with !!.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x1(
    private val networkStatus: AtomicReference<MutableState<Boolean>?>,
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        networkStatus.get()!!.value = checkForInternet(mainActivity)
    }
}
