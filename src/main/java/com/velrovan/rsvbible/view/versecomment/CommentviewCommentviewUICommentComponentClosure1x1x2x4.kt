package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.util.concurrent.atomic.AtomicReference

/**
 * Builds the rows of the comment list: one row per entry of apigetcommentListData, then a single
 * trailing row for pagination state. The AtomicReference fields hold MutableState slots that are
 * dereferenced with non-null assertions further down, so they must be set before this runs.
 */
class CommentviewCommentviewUICommentComponentClosure1x1x2x4(
    private val vm: prayerVM,
    private val size40to50: AtomicReference<Int?>,
    private val themecolor: AtomicReference<Long?>,
    private val isDark: Boolean,
    private val user_id: String,
    private val NavigateToLogin: (() -> Unit) -> Unit,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val replyclicked: MutableState<Boolean>,
    private val clickedforupdate: MutableState<Boolean>,
    private val clickedindex: MutableState<Int>,
    private val clickeduserid: MutableState<String>,
    private val clickedchildindex: MutableState<Int>,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val mainActivity: MainActivity,
    private val app_id: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val focusManager: FocusManager,
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val firstchildcommentopen: MutableState<List<Int>>,
    private val secondload: AtomicReference<MutableState<Boolean>?>,
    private val secondchildcommentopen: MutableState<Int>,
    private val clickedsmallchildindex: MutableState<Int>,
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
            // The shared list is read once here and the same reference is passed to both the key
            // and content builders, so row count and row content come from one snapshot.
            val commentList = apigetcommentListData
            // Key argument is null, so rows are keyed by position; inserting or removing a comment
            // shifts state held by later rows.
            LazyColumn.items(commentList.size, null, CommentviewCommentviewUICommentComponentInvokeInlinedItemsIndexedDefaultClosure1x1x2x4x2(commentList), CommentviewCommentviewUICommentComponentInvokeInlinedItemsIndexedDefaultClosure1x1x2x4x3(commentList, size40to50, themecolor, isDark, user_id, NavigateToLogin, loader, clickedcommentid, replyclicked, clickedforupdate, clickedindex, clickeduserid, clickedchildindex, delete, mainActivity, app_id, booknum, chapternum, versenum, clickedreplyid, focusManager, report, firstchildcommentopen, secondload, secondchildcommentopen, clickedsmallchildindex))

            // This extra item always follows the comments, so the list has commentList.size + 1
            // rows even when there are no comments.
            LazyColumn.item(vm.getcommentpaginateState.value, content = CommentviewCommentviewUICommentComponentClosure1x1x2x4x2(vm, isDark))
    }
}
