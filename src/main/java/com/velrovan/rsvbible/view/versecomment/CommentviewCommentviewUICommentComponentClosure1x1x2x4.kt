/*
 * Builds the verse comment list inside a LazyColumn. It adds one row for each top-level comment in
 * apigetcommentListData, then one footer item that shows the pagination state. A row shows the
 * commenter header, the comment body and its action links. When the row's position is in
 * firstchildcommentopen, it also shows the replies. A single reply can be opened further to show
 * its nested replies from getreplyshowresponse, gated by secondload. Each click is handled by a
 * separate closure class. These closures receive the same MutableState and AtomicReference
 * holders, so selection and open state are shared across all rows.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import com.velrovan.rsvbible.view.PrayerRequest.nocomment
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.util.concurrent.atomic.AtomicReference

/**
 * Passed to LazyColumn as its content lambda. Each AtomicReference field is read with !! during
 * composition or in the handlers built here, so each one must already hold a value when invoke
 * runs, or a NullPointerException is thrown. size40to50 serves both as the avatar box size and as
 * the left indent, in dp. themecolor colours every action link and the spinners.
 */
class CommentviewCommentviewUICommentComponentClosure1x1x2x4(
    private val vm: prayerVM,
    private val size40to50: AtomicReference<Int?>,
    private val themecolor: AtomicReference<Color?>,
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
    private val secondchildcommentparent: MutableState<String>,
) : (LazyListScope) -> Unit {
    // Adds the comment rows first and the footer item last, so the loading spinner or empty
    // message always appears below the comments.
    override fun invoke(LazyColumn: LazyListScope) {
            // The same list reference gives the item count, each row's comment and the footer's
            // empty check, so all three agree within one call.
            val commentList = apigetcommentListData
            // No key is given, so rows are keyed by position; inserting or removing a comment
            // shifts state held by later rows.
            LazyColumn.items(commentList.size) { index ->
                val comment = commentList[index]
                // dropOpenComment is the expanded flag of this row's owner menu. It is passed to
                // both the icon's click handler and the menu's dismiss handler.
                val dropOpenComment = remember { mutableStateOf(false) }
                // expand is given to both the body's tap handler and its renderer, so the two
                // share one per-row flag.
                val expand = remember { mutableStateOf(false) }
                Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    // comment header: initial, name and time, with the Edit/Delete menu on the user's own comment
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The avatar is a square of size40to50 dp; for example, 45 gives a 45.dp
                        // by 45.dp box.
                        Box(modifier = Modifier.size(size40to50.get()!!.dp)) {
                            CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x1(themecolor, comment)()
                        }
                        Column(modifier = Modifier.weight(1f).padding(start = 5.dp)) {
                            // Text sizes use nonScaledSp, so they do not follow the system font
                            // scale.
                            Text(comment.name, color = if (isDark) Color.White else Color.Black, fontWeight = FontWeight.Bold, fontSize = utils.size14.nonScaledSp)
                            Text(comment.time_of_status, color = Color.Gray, fontSize = utils.size12.nonScaledSp)
                        }
                        // A plain string comparison of the comment's logged_user_id against the
                        // current user_id decides whether the more icon and menu are shown at all.
                        if (comment.logged_user_id == user_id) {
                            Box {
                                // The 12.dp icon's handler gets the login wrapper, the loader, the
                                // selection holders, this row's index and dropOpenComment.
                                Icon(painterResource(R.drawable.moreicon), "", Modifier.size(12.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x2x1(NavigateToLogin, loader, clickedcommentid, comment, index, dropOpenComment, replyclicked, clickedforupdate, clickedindex, clickeduserid)), tint = if (isDark) Color.White else Color.Black)
                                // The second argument of DropdownMenu is its dismiss handler. It
                                // receives the selection holders together with the menu's own open
                                // flag.
                                DropdownMenu(dropOpenComment.value, CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x2x2(clickedcommentid, dropOpenComment, clickedindex, clickedchildindex, clickedforupdate)) {
                                    // The menu items come from a closure that is called with the
                                    // menu's content scope as its receiver.
                                    CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x2x3(NavigateToLogin, delete, dropOpenComment, mainActivity, loader, app_id, user_id, booknum, chapternum, versenum, clickedcommentid, clickedreplyid, clickedforupdate, clickedindex, clickedchildindex)(this)
                                }
                            }
                        }
                    }
                    // comment text (tap expands it) with Reply, and Report on other users' comments
                    Column(modifier = Modifier.padding(start = size40to50.get()!!.dp).clip(RoundedCornerShape(15.dp)).background(Color(0xFFEEEEEE))) {
                        // Both branches lay out the same body box and the same Reply and Report
                        // row. They differ only in which closure classes handle the clicks and in
                        // the order of the arguments those closures receive.
                        if (comment.logged_user_id == user_id) {
                            Box(Modifier.noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x2x1x1x1(expand))) {
                                CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x2x1x2(comment, expand)()
                            }
                            Row {
                                Text("Reply", Modifier.padding(7.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x2x1x3x1(NavigateToLogin, comment, index, clickedcommentid, focusManager, clickeduserid, replyclicked, clickedindex)), color = themecolor.get()!!, fontSize = utils.size14.nonScaledSp)
                                Text("Report", Modifier.padding(7.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x2x1x3x2(NavigateToLogin, report, clickedcommentid, comment, clickedreplyid, mainActivity, replyclicked)), color = themecolor.get()!!, fontSize = utils.size14.nonScaledSp)
                            }
                        } else {
                            Box(Modifier.noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x3x1x1x1(expand))) {
                                CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x3x1x2(comment, expand)()
                            }
                            Row {
                                Text("Reply", Modifier.padding(7.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x3x1x3x1(NavigateToLogin, index, clickedcommentid, comment, focusManager, clickedindex, clickeduserid, replyclicked)), color = themecolor.get()!!, fontSize = utils.size14.nonScaledSp)
                                Text("Report", Modifier.padding(7.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x3x1x3x2(NavigateToLogin, report, clickedcommentid, comment, clickedreplyid, mainActivity, replyclicked)), color = themecolor.get()!!, fontSize = utils.size14.nonScaledSp)
                            }
                        }
                    }
                    // Opening is tracked by row position, not by comment id. If the list changes
                    // order, a different comment's replies may show as open.
                    if (firstchildcommentopen.value.contains(index)) {
                        // the replies of an opened comment
                        comment.childData.forEachIndexed { i, child ->
                            val dropOpen = remember { mutableStateOf(false) }
                            val childExpand = remember { mutableStateOf(false) }
                            // Replies are indented by the avatar size plus 10; for example, 45
                            // gives a 55.dp start padding.
                            Column(modifier = Modifier.padding(start = (size40to50.get()!! + 10).dp, top = 5.dp)) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Box(modifier = Modifier.size(size40to50.get()!!.dp)) {
                                        // The avatar closure gets the parent comment and the
                                        // reply's index i, not the child object.
                                        CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x1(themecolor, comment, i)()
                                    }
                                    Text(child.name, Modifier.weight(1f).padding(start = 5.dp), color = if (isDark) Color.White else Color.Black, fontWeight = FontWeight.Bold, fontSize = utils.size14.nonScaledSp)
                                    if (child.logged_user_id == user_id) {
                                        Box {
                                            // The reply's menu handler gets the parent's row index
                                            // and the reply's index i. It also gets secondload and
                                            // secondchildcommentopen, so it can act on the
                                            // nested-reply state.
                                            Icon(painterResource(R.drawable.moreicon), "", Modifier.size(12.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x1(NavigateToLogin, loader, clickedcommentid, comment, i, clickedreplyid, index, secondload, dropOpen, replyclicked, clickedindex, clickedchildindex, secondchildcommentopen, clickeduserid)), tint = if (isDark) Color.White else Color.Black)
                                            DropdownMenu(dropOpen.value, CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x2(clickedcommentid, clickedreplyid, dropOpen, clickedforupdate, clickedchildindex, clickedindex)) {
                                                CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x3(NavigateToLogin, delete, dropOpen, mainActivity, loader, app_id, user_id, booknum, chapternum, versenum, clickedcommentid, clickedreplyid, clickedforupdate, clickedindex, clickedchildindex)(this)
                                            }
                                        }
                                    }
                                }
                                // The tap handler for the reply body goes through NavigateToLogin
                                // and receives only childExpand.
                                Box(Modifier.padding(start = size40to50.get()!!.dp).clip(RoundedCornerShape(15.dp)).background(Color(0xFFEEEEEE)).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x2x1x1x1(NavigateToLogin, childExpand))) {
                                    CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x2x1x2(comment, i, childExpand)()
                                }
                                Row(Modifier.padding(start = size40to50.get()!!.dp)) {
                                    // Reply on a reply passes both the parent row index and the
                                    // reply index i. It also passes the nested-load holders,
                                    // secondload and secondchildcommentopen.
                                    Text("Reply", Modifier.padding(7.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x2x1x3x1(NavigateToLogin, focusManager, clickedcommentid, comment, i, clickedreplyid, index, secondload, clickedindex, clickedchildindex, secondchildcommentopen, clickeduserid, replyclicked)), color = themecolor.get()!!, fontSize = utils.size14.nonScaledSp)
                                    // The Report link is left out when the reply belongs to the
                                    // current user.
                                    if (child.logged_user_id != user_id)
                                        Text("Report", Modifier.padding(7.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x2x1x3x2(NavigateToLogin, report, clickedcommentid, comment, i, clickedreplyid, mainActivity, replyclicked)), color = themecolor.get()!!, fontSize = utils.size14.nonScaledSp)
                                }
                                // Both checks are needed. The index alone would match reply i
                                // under every opened comment. For example, with an open index of 0
                                // and a parent of "17", only the first reply of the comment whose
                                // id is "17" expands.
                                if (secondchildcommentopen.value == i && secondchildcommentparent.value == comment.id) {
                                    // the replies under this reply, fetched by getreplyshowApiCall
                                    if (secondload.get()!!.value && getreplyshowresponse != null) {
                                        // There is only one getreplyshowresponse, so only one
                                        // reply's nested list can be shown at a time. This matches
                                        // the single open index.
                                        getreplyshowresponse!!.data.forEachIndexed { j, small ->
                                            val smallDropOpen = remember { mutableStateOf(false) }
                                            val smallExpand = remember { mutableStateOf(false) }
                                            Column(modifier = Modifier.padding(start = (size40to50.get()!! + 10).dp, top = 5.dp)) {
                                                Row(verticalAlignment = Alignment.CenterVertically) {
                                                    Box(modifier = Modifier.size(size40to50.get()!!.dp)) {
                                                        // The avatar closure for a nested reply receives
                                                        // only its index j.
                                                        CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x1(themecolor, j)()
                                                    }
                                                    Text(small.name, Modifier.weight(1f).padding(start = 5.dp), color = if (isDark) Color.White else Color.Black, fontWeight = FontWeight.Bold, fontSize = utils.size14.nonScaledSp)
                                                    if (small.logged_user_id == user_id) {
                                                        Box {
                                                            // The handler gets all three positions: the row
                                                            // index, the reply index i and the nested index j.
                                                            // It also gets the update and selection holders.
                                                            Icon(painterResource(R.drawable.moreicon), "", Modifier.size(12.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x2x1(NavigateToLogin, loader, clickedcommentid, j, clickedreplyid, index, i, secondload, replyclicked, smallDropOpen, clickedindex, clickedchildindex, clickedforupdate, clickedsmallchildindex, clickeduserid)), tint = if (isDark) Color.White else Color.Black)
                                                            DropdownMenu(smallDropOpen.value, CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x2x2(clickedcommentid, clickedreplyid, smallDropOpen, clickedforupdate, clickedchildindex, clickedindex)) {
                                                                // Unlike the other menus, these items also receive
                                                                // secondchildcommentopen.
                                                                CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x2x3(NavigateToLogin, delete, secondchildcommentopen, smallDropOpen, mainActivity, loader, app_id, user_id, booknum, chapternum, versenum, clickedcommentid, clickedreplyid, clickedforupdate, clickedindex, clickedchildindex)(this)
                                                            }
                                                        }
                                                    }
                                                }
                                                Box(Modifier.padding(start = size40to50.get()!!.dp).clip(RoundedCornerShape(15.dp)).background(Color(0xFFEEEEEE)).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x2x1x1x1(NavigateToLogin, smallExpand))) {
                                                    CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x2x1x2(j, smallExpand)()
                                                }
                                                // Nested replies have no Reply link. The Report link
                                                // appears only for other users' entries.
                                                if (small.logged_user_id != user_id)
                                                    Text("Report", Modifier.padding(start = size40to50.get()!!.dp).padding(7.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x2x1x3x1(NavigateToLogin, report, clickedcommentid, j, clickedreplyid, mainActivity, replyclicked)), color = themecolor.get()!!, fontSize = utils.size14.nonScaledSp)
                                            }
                                        }
                                    } else {
                                        // The small spinner stays up while secondload is false or
                                        // no response has arrived yet.
                                        CircularProgressIndicator(modifier = Modifier.size(15.dp), color = themecolor.get()!!)
                                    }
                                } else if (child.view_more_status == 1) {
                                    // The link appears only for a reply that is not the currently
                                    // open one and whose view_more_status is 1. Its handler
                                    // receives the verse coordinates and the parent comment. It
                                    // also receives the two holders compared above, so its result
                                    // can satisfy that check.
                                    Text("View more replies", Modifier.padding(start = size40to50.get()!!.dp).padding(7.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x4x1(mainActivity, secondload, app_id, booknum, chapternum, versenum, comment, i, secondchildcommentopen, secondchildcommentparent)), color = themecolor.get()!!, fontSize = utils.size14.nonScaledSp)
                                }
                            }
                        }
                    } else if (comment.childData.isNotEmpty()) {
                        // a closed comment shows its first replier and opens its replies on a tap
                        Row(Modifier.padding(start = size40to50.get()!!.dp, top = 5.dp).noRippleClickable(onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x6x1(index, firstchildcommentopen, secondchildcommentopen)), verticalAlignment = Alignment.CenterVertically) {
                            // A closed comment's avatar closure receives the parent comment.
                            Box(modifier = Modifier.size(size40to50.get()!!.dp)) {
                                CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x5x1x1(themecolor, comment)()
                            }
                            // For example, a comment with 3 child entries shows "View 3 replies".
                            Text("View ${comment.childData.size} replies", Modifier.padding(start = 5.dp), color = themecolor.get()!!, fontSize = utils.size14.nonScaledSp)
                        }
                    }
                }
            }

            // The pagination state value is this item's key, so the footer is treated as a new
            // item whenever the state changes.
            LazyColumn.item(vm.getcommentpaginateState.value) {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // LOADING shows a spinner. STOP shows the no-comment view only when the list
                    // is empty. Any other state leaves the footer blank.
                    when (vm.getcommentpaginateState.value) {
                        PaginationListState.LOADING -> CircularProgressIndicator(color = if (isDark) Color.White else Color.Black)
                        PaginationListState.STOP -> if (commentList.isEmpty()) nocomment(isDark)
                        else -> {}
                    }
                }
            }
    }
}
