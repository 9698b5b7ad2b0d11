/*
 * Handles an edit click by building
 * CommentviewCommentviewUICommentComponentOnClickDatasClosure1x1x2x4x1x1x2x3x2x1 from every
 * captured value and passing it to navigateToLogin, which decides whether it runs. It holds no
 * state of its own; the MutableState and AtomicReference holders belong to the composable that
 * built it.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import java.util.concurrent.atomic.AtomicReference

// Runs the edit action only after the login check
internal class EditCommentClick(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val appId: String,
    private val userId: String,
    private val bookNum: String,
    private val chapterNum: String,
    private val verseNum: String,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val dropOpenComment: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // The arguments are positional, and five are Strings and two are MutableState<Int>, so a
        // swapped pair here would still compile; keep the order matched to the inner constructor.
        navigateToLogin(
            CommentviewCommentviewUICommentComponentOnClickDatasClosure1x1x2x4x1x1x2x3x2x1(
                mainActivity,
                loader,
                appId,
                userId,
                bookNum,
                chapterNum,
                verseNum,
                clickedCommentId,
                clickedReplyId,
                dropOpenComment,
                clickedForUpdate,
                clickedIndex,
                clickedChildIndex
            )
        )
    }
}
