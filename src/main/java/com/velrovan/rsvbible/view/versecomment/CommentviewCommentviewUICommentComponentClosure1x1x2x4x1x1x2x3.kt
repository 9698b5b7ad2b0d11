/*
 * Builds the two entries of a comment's dropdown menu as a composable function over ColumnScope.
 * Each entry's click handler is a separate closure object built from the values this class
 * captured. The first gets navigateToLogin, the delete transition holder and dropOpenComment; the
 * second gets an EditCommentClick carrying the verse coordinates, ids, loader and clicked-state
 * holders. The class keeps no state of its own: the MutableState and AtomicReference holders are
 * shared with the caller, so the handlers act on the caller's state.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x2x3(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val dropOpenComment: MutableState<Boolean>,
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
    override fun invoke(scope: ColumnScope) {
        // The handler objects are created anew on each recomposition, and the item labels come
        // from precompiled lambdas held in ComposableSingletons.
        DropdownMenuItem(
            onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x2x3x1(
                navigateToLogin,
                delete,
                dropOpenComment
            ),
            content = ComposableSingletons.CommentviewKt.lambda_1
        )
        // Every argument is named here, so reordering the EditCommentClick constructor cannot
        // silently swap the five String ids.
        DropdownMenuItem(
            onClick = EditCommentClick(
                navigateToLogin = navigateToLogin,
                mainActivity = mainActivity,
                loader = loader,
                appId = appId,
                userId = userId,
                bookNum = bookNum,
                chapterNum = chapterNum,
                verseNum = verseNum,
                clickedCommentId = clickedCommentId,
                clickedReplyId = clickedReplyId,
                dropOpenComment = dropOpenComment,
                clickedForUpdate = clickedForUpdate,
                clickedIndex = clickedIndex,
                clickedChildIndex = clickedChildIndex
            ),
            content = ComposableSingletons.CommentviewKt.lambda_2
        )
    }
}
