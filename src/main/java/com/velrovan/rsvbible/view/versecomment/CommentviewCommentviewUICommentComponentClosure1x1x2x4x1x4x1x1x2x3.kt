/*
 * Supplies the body of a dropdown menu as a ColumnScope composable that emits two DropdownMenuItem
 * entries in order, each pairing a prebuilt ComposableSingletons content lambda with a
 * click-handler object built from the captured state. The first handler gets only navigateToLogin,
 * the delete transition reference and dropOpen; the second gets navigateToLogin plus the activity,
 * loader, id strings and clicked-item state holders.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import java.util.concurrent.atomic.AtomicReference

/**
 * The AtomicReference fields hold state holders that may be null; they are passed through unread
 * here, so any null check falls to the handlers.
 */
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x3(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val dropOpen: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val appId: String,
    private val userId: String,
    private val bookNum: String,
    private val chapterNum: String,
    private val verseNum: String,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        DropdownMenuItem(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x3x1(navigateToLogin,delete, dropOpen), content = ComposableSingletons.CommentviewKt.lambda_3)
        // A new handler object is built on every recomposition.
        DropdownMenuItem(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x3x2(
            navigateToLogin = navigateToLogin,
            mainActivity, loader, appId, userId, bookNum, chapterNum, verseNum, clickedCommentId, clickedReplyId,
            dropOpen, clickedForUpdate, clickedIndex, clickedChildIndex
        ),
            content = ComposableSingletons.CommentviewKt.lambda_4)
    }
}
