/*
 * Shows the comments on one prayer post as a paged list with nested replies and a bottom input
 * bar, and sends new comments, replies, edits and reports through Retrofit calls made from the
 * activity's shared prayerVM. Comment first resets the view model's paging state and clears
 * apiprayercommentListData, then loads pages into that list as the user scrolls near its end. Taps
 * on a row store the picked comment, child reply, position and author in remembered states. The
 * send button then picks one of three API calls from which ids are set. A send sets the loader
 * state false, and the call's callbacks set it true again, which re-enables input and redraws the
 * list; the last body of each call is kept in a top-level variable, and the three helpers at the
 * end return copies of a comment with its child list changed.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.childreplayshowModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassChildData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentreplayModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createchildreplayModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.postcommentModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportcommentModelClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomeBottomSheet
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.commonComponent.no_networkstatus
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayercommentCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayercommentListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * Each API call writes its parsed body into its own variable here, at file level, so the
 * composable can read the result after the callback returns; every new call of the same kind
 * overwrites the previous value.
 */
var commentreplyresponse: commentreplayModelClass? = null
/**
 * Read by the nested-thread rows and, through !!, by the reply strip and the edit sheet; it holds
 * the replies of whichever child thread was fetched last, not one set per child.
 */
var childreplayshowresponse: childreplayshowModelClass? = null
var createchildreplyresponse: createchildreplayModelClass? = null
var postcommentresponse: postcommentModelClass? = null
var reportcommentresponse: reportcommentModelClass? = null

/**
 * Builds the whole comment screen. State that must survive recomposition lives in remember blocks,
 * while the comment rows live in apiprayercommentListData outside Compose, so changes to that list
 * only appear when some observed state, such as loader or the paging state, changes.
 */
@Composable
fun Comment(mainActivity: MainActivity, navController: NavController) {
    val context = mainActivity
    // Falls back to an empty string when the preference is absent; this same app_id is passed to
    // the paging call and to each send, report and fetch below.
    val app_id = utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: ""
    // The stored login id is a Long; it is turned into text because it is compared with the string
    // logged_user_id of comments and replies, which decides between the edit sheet and the report
    // sheet and whether the reply strip names yourself.
    val user_id = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
    // Resize mode shrinks the window when the soft keyboard opens, so the bottom-aligned input bar
    // is pushed up instead of being covered; this screen opens the keyboard on its own.
    context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    // These transition states are remembered, so the sheet visibility survives recomposition.
    val reportstate = remember { MutableTransitionState(false) }
    val deletestate = remember { MutableTransitionState(false) }
    // ViewModelProvider scoped to the activity returns the same prayerVM that each API helper
    // below fetches, so paging state and the shared list are seen by all of them.
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)

    // Keyed on a constant, so it runs once when Comment enters composition: it sets the first-load
    // flag read by the paging effect, turns paging off, sets page 1 and IDLE, and drops rows left
    // from another post.
    LaunchedEffect(true) {
        apiprayercommentCallInitial = true
        viewModel.commentcanPaginate.value = false
        viewModel.commentpageNum.value = 1
        viewModel.commentpaginateState.value = PaginationListState.IDLE
        apiprayercommentListData.clear()
    }

    // Checked once on first composition; afterwards it only changes when the no-network view's
    // retry callback checks again.
    val networkStatus = remember { mutableStateOf(checkForInternet(context)) }
    // clickedIndex, clickedChildIndex, clickedCommentId, clickedReplyId, clickedForUpdate and
    // clickedUserId record the target of the last tap. An empty clickedCommentId means a new
    // top-level comment, a comment id with an empty reply id means a reply to that comment, and
    // both set mean a reply to a child.
    val clickedIndex = remember { mutableStateOf(0) }
    val clickedChildIndex = remember { mutableStateOf(0) }
    val clickedCommentId = remember { mutableStateOf("") }
    val clickedReplyId = remember { mutableStateOf("") }
    // When true, the reply strip and the edit sheet take the name or text from
    // childreplayshowresponse at clickedSmallChildIndex instead of from the comment's childData.
    val clickedForUpdate = remember { mutableStateOf(false) }
    val clickedUserId = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // The saved theme string is parsed into a Compose color used for reply links, spinners and the
    // send icon once text is present.
    val themeColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    // size40to50 gives 45 dp on tablets and 35 dp on phones; it is the minimum height of each
    // comment's name row.
    val size40to50 = if (utils.isTabDevice(context)) 45 else 35
    // Bottom padding of the list, 100 dp on tablets and 90 on phones, leaves room for the input
    // bar so the last row is not hidden under it.
    val paddingofLazycolumn = if (utils.isTabDevice(context)) 100 else 90
    // Height of the input bar box: 70 dp on tablets, 60 on phones.
    val cardHeight = if (utils.isTabDevice(context)) 70 else 60

    val listState = rememberLazyListState()
    // True once paging is allowed and the last visible row is within six of the total item count,
    // so the next page is asked for before the end is reached. With 20 items including the footer,
    // it turns true when row 14 becomes visible. derivedStateOf only reports changes of the
    // result, so the effect keyed on it restarts on flips, not on every scroll.
    val shouldPaginate by remember {
        derivedStateOf {
            if (viewModel.commentcanPaginate.value) {
                // When no row is visible the -9 fallback keeps the result false, since
                // totalItemsCount minus 6 is never below -6.
                val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9
                lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 6
            } else {
                false
            } }
    }
    rememberCoroutineScope()

    // Positions in apiprayercommentListData of the comments whose child replies are expanded; a
    // list, so several comments can be open at once.
    val firstchildcommentopen = remember { mutableStateOf(emptyList<Int>()) }
    // Child index of the one nested thread that is open, -1 when none; a single value, so opening
    // another child's thread closes the previous one anywhere in the list.
    val secondchildcommentopen = remember { mutableStateOf(-1) }
    // The id of the comment whose child holds the open nested thread; with the child index it tells
    // that child from the same-index child of another open comment.
    val secondchildcommentparent = remember { mutableStateOf("") }
    // Index into childreplayshowresponse.data, read only when clickedForUpdate is true.
    val clickedSmallChildIndex = remember { mutableStateOf(0) }
    // True while a reply target is picked; it blocks the more icons and both Reply buttons from
    // changing the target, and the close icon in the input bar sets it back to false.
    val replyClicked = remember { mutableStateOf(false) }
    // Starts true, meaning idle. A send sets it false, which disables the text field, blocks the
    // more icons and the edit send, and swaps the send icon for a spinner until the callback sets
    // it true.
    val loader = remember { mutableStateOf(true) }
    // False while the open child's nested replies load; childreplyshowApiCall sets it true, after
    // which the rows read childreplayshowresponse.
    val secondload = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDark) Color(0xFF343434) else Color.White)
    ) {
        //top bar
        Box(
            modifier = Modifier.fillMaxWidth().background(if (isDark) Color(0xFF343434) else Color.White)
                .padding(start = 0.dp, end = 10.dp, top = 10.dp, bottom = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            // Closes whichever sheet is showing first, clearing the picked ids, and only leaves
            // the screen when neither sheet is open; currentState is checked so a sheet that is
            // still showing counts as open.
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .noRippleClickable {
                        if (reportstate.currentState) {
                            reportstate.targetState=false
                            clickedCommentId.value = ""
                            clickedReplyId.value = ""
                        } else if (deletestate.currentState) {
                            deletestate.targetState=false
                            clickedCommentId.value = ""
                            clickedReplyId.value = ""
                        } else {
                            navController.popBackStack()
                        }
                    },
                tint = if (isDark) Color.White else Color.Black
            )
            Text(
                text = stringResource(id = R.string.Comment),
                color = if (isDark) Color.White else Color.Black,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // While offline only the retry view is drawn, so neither the paging effect, the list
            // nor the input bar is composed.
            if (networkStatus.value) {
                // Restarts each time shouldPaginate flips. Its first run after the reset loads
                // page one regardless of scroll; later runs ask for the next page only when
                // shouldPaginate is true. Connectivity is checked again here, so a lost connection
                // skips the load without switching to the retry view.
                LaunchedEffect(shouldPaginate) {
                    if (checkForInternet(context)) {
                        if (apiprayercommentCallInitial) {
                            // The shared flag is cleared before the call, so a restart of this
                            // effect while page one loads does not send page one again.
                            apiprayercommentCallInitial = false
                            viewModel.commentPaginationApi(app_id, clickedpostid)
                        } else {
                            // Needs both the near-end trigger and an IDLE or NODATA state, so no
                            // request starts while the state is LOADING, STOP or ERROR.
                            if (shouldPaginate && (viewModel.commentpaginateState.value == PaginationListState.IDLE || viewModel.commentpaginateState.value == PaginationListState.NODATA)
                                && viewModel.commentpaginateState.value != PaginationListState.STOP
                                && viewModel.commentpaginateState.value != PaginationListState.ERROR
                            ) {
                                viewModel.commentPaginationApi(app_id, clickedpostid)
                            }
                        }
                    }
                }

                // reassigns the comment list whenever the loader state changes
                LaunchedEffect(loader.value) {
                    apiprayercommentListData = apiprayercommentListData
                }
                // Rows are the comments of apiprayercommentListData followed by a single footer
                // item that reflects the paging state.
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 20.dp, bottom = paddingofLazycolumn.dp),
                ) {
                    // The comment list is a plain list: reading loader here takes it again each time a
                    // send ends, so a new reply shows without the screen being rebuilt.
                    loader.value
                    // index is the comment's position in apiprayercommentListData; it is what the
                    // taps store in clickedIndex and in firstchildcommentopen, and the send calls
                    // pass it on as clickedindex.
                    itemsIndexed(apiprayercommentListData) { index, item ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 5.dp)
                                .clip(
                                    RoundedCornerShape(30.dp)
                                )
                                .background(color = if (isDark) Color(0xFF464646) else Color(0xFFEEEEEE)),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // heightIn keeps the name row at least size40to50 tall, so a short
                            // name still lines up with the more icon.
                            Row(
                                modifier = Modifier
                                    .padding(10.dp)
                                    .heightIn(min = size40to50.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = item.name,
                                    color = if (isDark) Color.White else Color.Black,
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier.weight(1f),
                                    textAlign = TextAlign.Start
                                )
                                // Ignored while a reply target is picked or a send is running.
                                // Your own comment opens the sheet driven by deletestate, which is
                                // the edit panel, and anyone else's opens the report sheet;
                                // clickedReplyId and clickedForUpdate are cleared so the sheet
                                // acts on the comment itself.
                                Icon(
                                    painter = painterResource(id = R.drawable.moreicon),
                                    contentDescription = "",
                                    tint = if (isDark) Color.White else Color.Black,
                                    modifier = Modifier
                                        .size(12.dp)
                                        .noRippleClickable {
                                            if (!replyClicked.value && loader.value) {
                                                clickedIndex.value = index
                                                clickedCommentId.value = item.id
                                                clickedReplyId.value = ""
                                                clickedForUpdate.value = false
                                                if (item.logged_user_id == user_id) {
                                                    deletestate.targetState = true
                                                } else {
                                                    reportstate.targetState = true
                                                }
                                            }
                                        }
                                )
                            }
                            Text(
                                text = item.command_text,
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = utils.size14.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight.Normal,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 13.dp, end = 13.dp),
                                textAlign = TextAlign.Start
                            )
                            // The toggle only appears when the comment has child replies, and its
                            // label carries their count: three children give "See other 3
                            // replies", or "Hide other 3 replies" while open.
                            if (item.childData.isNotEmpty()) {
                                Text(
                                    text = if (firstchildcommentopen.value.contains(index)) "Hide other ${item.childData.size} replies" else "See other ${item.childData.size} replies",
                                    color = if (isDark) Color.White else themeColor,
                                    fontSize = utils.size14.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier
                                        .padding(start = 13.dp, top = 5.dp)
                                        .noRippleClickable {
                                            // Adds this index to the open set when closed and
                                            // removes it when open, leaving other expanded
                                            // comments as they are.
                                            firstchildcommentopen.value =
                                                if (firstchildcommentopen.value.contains(index)) firstchildcommentopen.value - index
                                                else firstchildcommentopen.value + index
                                        }
                                )
                                if (firstchildcommentopen.value.contains(index)) {
                                    // Children are drawn inline inside this one lazy item, so an
                                    // expanded comment with many replies becomes one tall item.
                                    item.childData.forEachIndexed { childIndex, child ->
                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 40.dp, end = 10.dp, top = 5.dp)
                                        ) {
                                            // Tapping the name of the child whose nested thread is
                                            // open closes it; tapping any other child moves the
                                            // single open thread here, shows a spinner and fetches
                                            // that child's replies.
                                            Text(
                                                text = child.name,
                                                color = if (isDark) Color.White else Color.Black,
                                                fontSize = utils.default_fontSize.nonScaledSp,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                fontWeight = FontWeight.Bold,
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .noRippleClickable {
                                                        if (secondchildcommentopen.value == childIndex && secondchildcommentparent.value == item.id) {
                                                            secondchildcommentopen.value = -1
                                                        } else {
                                                            secondchildcommentopen.value = childIndex
                                                            secondchildcommentparent.value = item.id
                                                            // Reset before the request so the spinner shows
                                                            // instead of the previous child's replies, which are
                                                            // still held in childreplayshowresponse.
                                                            secondload.value = false
                                                            // secondload is passed as the loader, so the
                                                            // callback sets it true on a response or a failure
                                                            // and the nested rows are drawn.
                                                            childreplyshowApiCall(mainActivity, secondload, app_id, item.id, child.reply_id)
                                                        }
                                                    }
                                            )
                                            Text(
                                                text = child.reply_text,
                                                color = if (isDark) Color.White else Color.Black,
                                                fontSize = utils.size14.nonScaledSp,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                fontWeight = FontWeight.Normal,
                                                modifier = Modifier.fillMaxWidth()
                                            )
                                            // Only the child that matches both the open index and
                                            // the stored parent comment id shows the nested
                                            // thread.
                                            if (secondchildcommentopen.value == childIndex && secondchildcommentparent.value == item.id) {
                                                if (secondload.value) {
                                                    // All nested rows come from the one shared response;
                                                    // a null response or null data draws nothing.
                                                    childreplayshowresponse?.data?.forEach { reply ->
                                                        Text(
                                                            text = reply.name,
                                                            color = if (isDark) Color.White else Color.Black,
                                                            fontSize = utils.size14.nonScaledSp,
                                                            fontFamily = FontFamily(Font(R.font.regular)),
                                                            fontWeight = FontWeight.Bold,
                                                            modifier = Modifier.padding(start = 20.dp, top = 5.dp)
                                                        )
                                                        Text(
                                                            text = reply.reply_text,
                                                            color = if (isDark) Color.White else Color.Black,
                                                            fontSize = utils.size14.nonScaledSp,
                                                            fontFamily = FontFamily(Font(R.font.regular)),
                                                            fontWeight = FontWeight.Normal,
                                                            modifier = Modifier.padding(start = 20.dp)
                                                        )
                                                    }
                                                } else {
                                                    CircularProgressIndicator(
                                                        modifier = Modifier.size(15.dp),
                                                        color = themeColor,
                                                    )
                                                }
                                            }
                                            // Picks this child as the reply target: both the
                                            // comment id and the child's reply_id are stored, so
                                            // the next send goes to createchildreplyApiCall, and
                                            // clickedUserId lets the strip show when you are
                                            // replying to yourself.
                                            Text(
                                                text = stringResource(R.string.Reply),
                                                color = if (isDark) Color.White else themeColor,
                                                fontSize = utils.size14.nonScaledSp,
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                                fontWeight = FontWeight.Bold,
                                                modifier = Modifier
                                                    .padding(top = 5.dp, bottom = 5.dp)
                                                    .noRippleClickable {
                                                        if (!replyClicked.value) {
                                                            replyClicked.value = true
                                                            clickedForUpdate.value = false
                                                            clickedIndex.value = index
                                                            clickedChildIndex.value = childIndex
                                                            clickedUserId.value = child.logged_user_id
                                                            clickedCommentId.value = item.id
                                                            clickedReplyId.value = child.reply_id
                                                        }
                                                    }
                                            )
                                        }
                                    }
                                }
                            }
                            // Targets the comment itself: clickedReplyId is emptied so the next
                            // send goes to commentreplyApiCall, and the strip names the comment's
                            // author.
                            Box(
                                modifier = Modifier
                                    .padding(start = 10.dp, top = 5.dp, bottom = 10.dp)
                                    .clip(
                                        RoundedCornerShape(30.dp)
                                    )
                                    .noRippleClickable {
                                        if (!replyClicked.value) {
                                            replyClicked.value = true
                                            clickedForUpdate.value = false
                                            clickedIndex.value = index
                                            clickedUserId.value = item.logged_user_id
                                            clickedCommentId.value = item.id
                                            clickedReplyId.value = ""
                                        }
                                    }
                            ) {
                                Text(
                                    text = stringResource(R.string.Reply),
                                    color = if (isDark) Color.White else themeColor,
                                    fontSize = utils.size14.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier
                                        .padding(
                                            start = 10.dp, end = 10.dp,
                                            top = 5.dp, bottom = 5.dp
                                        ),
                                    textAlign = TextAlign.Start
                                )
                            }
                        }
                    }
                    // Keyed by the paging state, so a state change gives a new footer item instead
                    // of updating the old one.
                    item(key = viewModel.commentpaginateState.value) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // STOP with no rows at all shows the empty-state picture; a STOP after
                            // rows were loaded draws nothing. LOADING shows a spinner, and any
                            // other state leaves the footer empty.
                            when (viewModel.commentpaginateState.value) {
                                PaginationListState.STOP -> {
                                    if (apiprayercommentListData.isEmpty()) {
                                        nocomment(isDark = isDark)
                                    }
                                }
                                PaginationListState.LOADING -> {
                                    CircularProgressIndicator(
                                        color = if (isDark) Color.White else Color.Black,
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                }

                // The bar leaves the composition while a page loads or after a paging error; when
                // it returns, its remembered draft text and focus requester are new and the
                // keyboard is requested again.
                if (viewModel.commentpaginateState.value != PaginationListState.LOADING && viewModel.commentpaginateState.value != PaginationListState.ERROR) {
                    val focusRequester = remember { FocusRequester() }
                    val keyboardController = LocalSoftwareKeyboardController.current
                    // Waits briefly before asking for focus and the keyboard, so the text field
                    // below has been laid out with its focusRequester attached.
                    LaunchedEffect(Unit) {
                        delay(100)
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                    // comment input bar
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        // Draft text of the bar; it lives only as long as this block is composed.
                        var comment_text by remember { mutableStateOf("") }
                        Column(
                            modifier = Modifier.background(
                                if (isDark) Color(0xFF343434) else Color.White
                            )
                        ) {
                            TabRowDefaults.Divider(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                thickness = 1.dp,
                                color = if (isDark) Color.White else Color(0xFFD0D0D0),
                            )


                            // The "Reply to" strip shows only when a reply target is picked and a
                            // comment id is set.
                            if (replyClicked.value) {
                                if (clickedCommentId.value != "") {
                                    Row(
                                        modifier = Modifier
                                            .padding(top = 7.dp, start = 10.dp, end = 10.dp),
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // Name for the strip, checked in order: yourself when the
                                        // target's author is the current user, the comment author
                                        // when no child is picked, a nested reply from
                                        // childreplayshowresponse when clickedForUpdate is set,
                                        // else the picked child. The stored positions index the
                                        // shared list directly.
                                        val user_name = if (clickedUserId.value == user_id) {
                                            "Youself "
                                        } else if (clickedReplyId.value == "") {
                                            apiprayercommentListData[clickedIndex.value].name + " "
                                        } else if (clickedForUpdate.value) {
                                            childreplayshowresponse!!.data[clickedSmallChildIndex.value].name + " "
                                        } else {
                                            apiprayercommentListData[clickedIndex.value].childData[clickedChildIndex.value].name + " "
                                        }
                                        Text(
                                            text = "Reply to $user_name",
                                            color = if (isDark) Color.White else Color.Black,
                                            fontSize = utils.size14.nonScaledSp,
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            fontWeight = FontWeight.Normal,
                                            modifier = Modifier
                                                .weight(1f)
                                        )
                                        // Clears the reply target, so the next send posts a new
                                        // top-level comment, and unlocks the Reply buttons and
                                        // more icons.
                                        Icon(
                                            imageVector = Icons.Default.AddCircle,
                                            contentDescription = "Subscription Icon",
                                            modifier = Modifier
                                                .rotate(45f)
                                                .size(utils.size25.dp)
                                                .clickable {
                                                    clickedCommentId.value = ""
                                                    clickedReplyId.value = ""
                                                    clickedForUpdate.value = false
                                                    replyClicked.value = false
                                                },
                                            tint = if (isDark) Color.White else Color(0xFFB9BBBD)
                                        )


                                    }
                                }
                            }

                            // Height is fixed by cardHeight; with singleLine the field stays on
                            // one line and scrolls sideways.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(cardHeight.dp)
                                    .padding(
                                        horizontal = utils.size10to20.dp,
                                        vertical = 10.dp
                                    )
                                    .clip(
                                        RoundedCornerShape(50.dp)
                                    )
                                    .background(
                                        if (isDark) Color.Black else Color(0xFFEEEEEE)
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Disabled while a send is running. Input longer than 400
                                // characters is refused whole rather than cut, so a paste that
                                // would pass 400 leaves the text unchanged.
                                BasicTextField(
                                    value = comment_text,
                                    enabled = loader.value,
                                    onValueChange = {
                                        if (it.length <= 400) comment_text = it
                                    },
                                    textStyle = TextStyle(
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        color = if (isDark) Color.White else Color.Black,
                                        fontSize = utils.size14.nonScaledSp,
                                    ),
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .focusRequester(focusRequester)
                                        .padding(start = 15.dp, end = 15.dp),
                                    decorationBox = { innerTextField ->
                                        Row(
                                            modifier = Modifier.fillMaxSize(),
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            Box(
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                                                contentAlignment = Alignment.TopStart
                                            ) {
                                                // Placeholder drawn under the inner field only while
                                                // the draft is empty.
                                                if (comment_text.isEmpty()) {
                                                    Text(
                                                        text = stringResource(R.string.Write_a_comment),
                                                        color = if (isDark) Color.White else Color.Black,
                                                        fontSize = utils.size14.nonScaledSp,
                                                        fontFamily = FontFamily(Font(R.font.regular)),
                                                        fontWeight = FontWeight.Normal
                                                    )
                                                }
                                                innerTextField()
                                            }

                                            // While idle the send icon shows, tinted with the
                                            // theme color once there is text; while sending, a
                                            // spinner takes its place so a second tap cannot start
                                            // another send.
                                            if (loader.value) {
                                                Icon(
                                                    painter = painterResource(id = R.drawable.postbutton),
                                                    contentDescription = "post icon",
                                                    tint = if (comment_text != "") themeColor else if (isDark && comment_text == "") Color.White else Color.Black,
                                                    modifier = Modifier.noRippleClickable {
                                                        // Only a truly empty draft is ignored; text of
                                                        // spaces alone is still sent.
                                                        if (comment_text != "") {
                                                            loader.value = false
                                                            // Routing by the picked ids: no comment id posts a
                                                            // new comment with an empty comment_id, a comment id
                                                            // alone replies to that comment, and both ids reply
                                                            // to a child. After tapping Reply on the second
                                                            // comment, clickedCommentId holds its id and
                                                            // clickedReplyId is empty, so commentreplyApiCall
                                                            // runs with clickedIndex 1.
                                                            if (clickedCommentId.value == "") {
                                                                postcommentApiCall(mainActivity, loader, app_id, user_id, comment_text, "", clickedIndex.value)
                                                            } else if (clickedReplyId.value == "") {
                                                                commentreplyApiCall(mainActivity, loader, app_id, user_id, clickedCommentId.value, comment_text, clickedIndex.value)
                                                            } else {
                                                                createchildreplyApiCall(mainActivity, loader, app_id, user_id, clickedCommentId.value, clickedReplyId.value, comment_text, clickedIndex.value, clickedChildIndex.value)
                                                            }
                                                        }
                                                    }
                                                )
                                            } else {
                                                CircularProgressIndicator(
                                                    modifier = Modifier.size(15.dp),
                                                    color = themeColor,
                                                )
                                                comment_text = ""
                                            }

                                        }
                                    },
                                    singleLine = true,
                                )

                            }

                        }
                    }
                }


            } else {
                // The retry callback only checks connectivity again; a true result swaps this view
                // for the list, whose paging effect then loads page one if the first-load flag is
                // still set.
                no_networkstatus {
                    networkStatus.value = checkForInternet(mainActivity)
                }

            }
        }
    }


    // Custom Bottom sheet
    CustomeBottomSheet(reportstate, {
        // Drops focus so the keyboard closes before the report sheet shows; reportpop gets the
        // picked ids as the mutable states themselves, not their current values.
        focusManager.clearFocus()
        reportpop(mainActivity, app_id, user_id, isDark, themeColor, reportstate, 2, clickedCommentId, clickedReplyId)
    })
    // Edit sheet for the user's own comment: a scrim over the screen closes it on tap, and the
    // panel at the bottom holds an editable copy of the text.
    CustomeBottomSheet(deletestate, {
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Same delayed focus as the input bar, so the edit field gets the keyboard when the sheet
        // opens.
        LaunchedEffect(Unit) {
            delay(100)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
        val coroutineScope = rememberCoroutineScope()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable {
                    // Tapping the scrim closes the sheet and clears the target ids and
                    // clickedForUpdate.
                    coroutineScope.launch {
                        deletestate.targetState = false
                        clickedCommentId.value = ""
                        clickedReplyId.value = ""
                        clickedForUpdate.value = false
                    }
                }
                .background(ModalBottomSheetDefaults.scrimColor)
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(if (isDark) Color(0xFF464646) else Color.White)
                    .noRippleClickable(onClick = CommentCommentClosure4x3x1)
            ) {
                TabRowDefaults.Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = if (isDark) Color.White else Color(0xFFD0D0D0),
                )
                Row(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                ) {
                    Text(
                        text = "Editing comment",
                        color = if (isDark) Color.White else Color(0xFF808081),
                        fontSize = utils.size14.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.weight(1f)
                    )
                    Icon(
                        imageVector = Icons.Default.AddCircle,
                        contentDescription = "Subscription Icon",
                        modifier = Modifier
                            .rotate(45f)
                            .size(utils.size25.dp)
                            .clickable {
                                coroutineScope.launch {
                                    deletestate.targetState = false
                                    clickedCommentId.value = ""
                                    clickedReplyId.value = ""
                                    clickedForUpdate.value = false
                                }
                            },
                        tint = if (isDark) Color.White else Color(0xFFB9BBBD)
                    )
                }
                // Seeded once when the sheet content first composes: a nested reply's text from
                // childreplayshowresponse when both ids are set and clickedForUpdate is true, the
                // picked child's reply_text when both ids are set otherwise, and the comment text
                // at clickedIndex in any other case. Being remembered, it does not follow later
                // changes of the picked ids while the content stays composed.
                val editTextState = remember {
                    mutableStateOf(
                        if (clickedCommentId.value != "" && clickedReplyId.value != "" && clickedForUpdate.value) {
                            childreplayshowresponse!!.data[clickedSmallChildIndex.value].reply_text
                        } else if (clickedCommentId.value != "" && clickedReplyId.value != "" && !clickedForUpdate.value) {
                            apiprayercommentListData[clickedIndex.value].childData[clickedChildIndex.value].reply_text
                        } else {
                            apiprayercommentListData[clickedIndex.value].command_text
                        }
                    )
                }
                var editText by editTextState
                TextField(
                    value = editText,
                    onValueChange = CommentCommentClosure4x3x2x2x1(editTextState),
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth()
                        .padding(horizontal = utils.size10.dp, vertical = 10.dp),
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = utils.size15to20.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    ),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.postbutton),
                            contentDescription = "post icon",
                            tint = if (editText != "") themeColor else if (isDark) Color.White else Color.Black,
                            modifier = Modifier.noRippleClickable {
                                // Edits are sent only for a whole comment (no reply id), only with
                                // text and only when no send is running. postcommentApiCall is
                                // reused with the comment's id as comment_id, which sends a
                                // success to the branch that does not raise
                                // comment_count_detailview.
                                if (editText != "" && loader.value && clickedReplyId.value == "") {
                                    loader.value = false
                                    postcommentApiCall(mainActivity, loader, app_id, user_id, editText, clickedCommentId.value, clickedIndex.value)
                                    // The sheet closes and the comment id clears right away,
                                    // before the response; clickedIndex has already been passed to
                                    // the call.
                                    deletestate.targetState = false
                                    clickedCommentId.value = ""
                                }
                            }
                        )
                    },
                    shape = RoundedCornerShape(25.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = if (isDark) Color.White else Color.LightGray,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                )
            }
        }
    })


    // System back follows the same order as the top-bar arrow, so a change to one handler has to
    // be made to the other.
    BackHandler {
        if (reportstate.currentState) {
            reportstate.targetState=false
            clickedCommentId.value = ""
            clickedReplyId.value = ""
        } else if (deletestate.currentState) {
            deletestate.targetState=false
            clickedCommentId.value = ""
            clickedReplyId.value = ""
        } else {
            navController.popBackStack()
        }
    }
}

/**
 * Empty-state picture and prompt; it emits two children into the caller's layout, here the footer
 * Column, which centres them.
 */
@Composable
fun nocomment(isDark: Boolean) {
    Image(painter = painterResource(id = R.drawable.nocomment), contentDescription = "nocomment")
    Text(
        text = stringResource(R.string.Write_a_first_comment),
        color = if (isDark) Color.White else Color.Black,
        fontSize = utils.default_fontSize.nonScaledSp,
        fontFamily = FontFamily(Font(R.font.regular)),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, end = 0.dp, top = 20.dp, bottom = 0.dp),
        textAlign = TextAlign.Center
    )
}

/**
 * Sends a new comment when comment_id is empty, or edited text for that comment otherwise, and
 * updates the local list on success. The caller sets loader false first and the callbacks set it
 * true again; the user's name and photo are read up front because the success step for a new
 * comment needs them.
 */
fun postcommentApiCall(mainActivity: MainActivity, loader: MutableState<Boolean>,app_id: String,user_id: String,comment_text: String,comment_id:String,clickedindex: Int) {
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {

            // An empty stored name becomes "Unknown".
            val user_name = if (utils.sharedHelper.getString(
                    mainActivity,
                    "user_name"
                )!!.isEmpty()
            ) "Unknown" else utils.sharedHelper.getString(
                mainActivity,
                "user_name"
            )!!
            // A missing photo becomes an empty string.
            val profile_photo =
                utils.sharedHelper.getString(
                    mainActivity,
                    "profile_image"
                ) ?: ""
            val call = viewModel.postcomment(app_id,user_id,clickedpostid,comment_text,comment_id)
            // enqueue runs the request off the main thread; Retrofit on Android delivers these
            // callbacks on the main thread, so loader and the shared list can be written here.
            call!!.enqueue(object : retrofit2.Callback<postcommentModelClass> {
                override fun onResponse(call: retrofit2.Call<postcommentModelClass>, response: Response<postcommentModelClass>) {
                    try {
                        if (response.isSuccessful) {
                            postcommentresponse = response.body()
                            // Every result sets loader back to true, so the input is enabled
                            // again after a rejected post.
                            if (postcommentresponse!!.result == "1") {
                                loader.value =true
                                // Only a new comment raises comment_count_detailview and goes to
                                // one of two success steps:
                                // CommentPostcommentApiCallOnResponseClosure1x2 when rows are
                                // already loaded, CommentPostcommentApiCallOnResponseClosure1x1
                                // with the view model when the list is empty.
                                if(comment_id==""){
                                    comment_count_detailview++
                                    if(apiprayercommentListData.isNotEmpty()){
                                        // viewModelScope belongs to the activity's view model, so
                                        // this update still runs if the user has left the screen.
                                        viewModel.viewModelScope.launch {
                                            CommentPostcommentApiCallOnResponseClosure1x2(comment_text,user_id,app_id,user_name,profile_photo).invoke(this)
                                        }
                                    } else{
                                        viewModel.viewModelScope.launch {
                                            CommentPostcommentApiCallOnResponseClosure1x1(java.util.concurrent.atomic.AtomicReference(viewModel)).invoke(this)
                                        }
                                    }
                                }else{
                                    // A non-empty comment_id is an edit:
                                    // CommentPostcommentApiCallOnResponseClosure1x3 gets the row's
                                    // position and the new text.
                                    viewModel.viewModelScope.launch {
                                        CommentPostcommentApiCallOnResponseClosure1x3(clickedindex,comment_text).invoke(this)
                                    }
                                }
                            }else{
                                loader.value =true
                            }
                        }else
                        {
                            loader.value =true
                        }
                    }catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // Network errors and replies that cannot be parsed end here: input is unlocked, a
                // toast is shown, and the list is left as it was.
                override fun onFailure(call: retrofit2.Call<postcommentModelClass>, t: Throwable) {
                    try {
                        loader.value =true
                        utils.ToastMessage(mainActivity,"Something went wrong")
                    }catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

    }catch (e: Exception){
        e.printStackTrace()
    }
}
/**
 * Posts a first-level reply to comment_id. On success loader turns true and
 * CommentCommentreplyApiCallOnResponseClosure1x1 gets the comment id, the reply text, the user's
 * name and photo and clickedindex.
 */
fun commentreplyApiCall(mainActivity: MainActivity, loader: MutableState<Boolean>,app_id: String,user_id: String,comment_id: String,reply_text: String,clickedindex: Int) {
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {

            val user_name = if (utils.sharedHelper.getString(
                    mainActivity,
                    "user_name"
                )!!.isEmpty()
            ) "Unknown" else utils.sharedHelper.getString(
                mainActivity,
                "user_name"
            )!!
            // A null or empty stored photo both become an empty string.
            val profile_photo =
                if( utils.sharedHelper.getString(
                        mainActivity,
                        "profile_image"
                    ).isNullOrEmpty()
                ) "" else  utils.sharedHelper.getString(
                    mainActivity,
                    "profile_image"
                )

            val call = viewModel.commentreply(app_id,user_id,clickedpostid,comment_id,"0",reply_text)
            call!!.enqueue(object : retrofit2.Callback<commentreplayModelClass> {
                override fun onResponse(call: retrofit2.Call<commentreplayModelClass>, response: Response<commentreplayModelClass>) {
                    try {
                        if (response.isSuccessful) {
                            // The body is stored before its result is checked; any result other
                            // than "1" only unlocks input.
                            commentreplyresponse = response.body()
                            if (commentreplyresponse!!.result == "1") {
                                loader.value =true
                                viewModel.viewModelScope.launch {
                                    CommentCommentreplyApiCallOnResponseClosure1x1(comment_id,user_id,reply_text,app_id,user_name,profile_photo,clickedindex).invoke(this)
                                }
                            }else{
                                loader.value =true
                            }
                        }else
                        {
                            loader.value =true
                        }
                    }catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                override fun onFailure(call: retrofit2.Call<commentreplayModelClass>, t: Throwable) {
                    try {
                        loader.value =true
                        utils.ToastMessage(mainActivity,"Somethings went wrong")
                    }catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

    }catch (e: Exception){
        e.printStackTrace()
    }
}

/**
 * Sends reportcomment with the given flag for the comment and reply ids. Flags 3 to 5 with result
 * "1" go to CommentReportcommentApiCallOnResponseClosure1x1, which also receives loader; flags 1
 * and 2 only show a toast for result "1" or "0"; other cases clear reply_id and unlock input. The
 * ids arrive as mutable states so these callbacks can clear reply_id.
 */
fun reportcommentApiCall(mainActivity: MainActivity, loader: MutableState<Boolean>,app_id: String,user_id: String,comment_id: MutableState<String>,reply_id: MutableState<String>,flag: String,report_reason:String,reply_text:String,clickedindex: Int,clickedchildindex: Int) {
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {
            // The id values are read once here, so changing the states after this line does not
            // alter the request.
            val call = viewModel.reportcomment(app_id,user_id, clickedpostid,comment_id.value,reply_id.value,flag,report_reason,reply_text)
            call!!.enqueue(object : retrofit2.Callback<reportcommentModelClass> {
                override fun onResponse(call: retrofit2.Call<reportcommentModelClass>, response: Response<reportcommentModelClass>) {
                    try {
                        if (response.isSuccessful) {
                            reportcommentresponse = response.body()
                            // For flags 3 to 5 the loader is handed to CommentReportcommentApiCallOnResponseClosure1x1 and is
                            // not reset here, so that call decides when input comes back.
                            if (reportcommentresponse!!.result == "1" && (flag=="3" || flag=="4" || flag=="5") ) {
                                viewModel.viewModelScope.launch {
                                    CommentReportcommentApiCallOnResponseClosure1x1(reply_id,clickedindex,flag, report_reason,clickedchildindex,reply_text,loader).invoke(this)
                                }
                            }else if (reportcommentresponse!!.result == "1" && (flag=="1" || flag=="2") ){
                                utils.ToastMessage(mainActivity,"Reported successfully")
                            }else if (reportcommentresponse!!.result == "0" && (flag=="1" || flag=="2")){
                                utils.ToastMessage(mainActivity,"Already reported")
                            }else{
                                reply_id.value=""
                                loader.value =true
                            }
                        }else
                        {
                            loader.value =true
                        }
                    }catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // On a failed request reply_id is cleared and input unlocked before the toast.
                override fun onFailure(call: retrofit2.Call<reportcommentModelClass>, t: Throwable) {
                    try {
                        reply_id.value=""
                        loader.value =true

                        utils.ToastMessage(mainActivity,"Something went wrong")
                    }catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }catch (e: Exception){
        e.printStackTrace()
    }
}

/**
 * Fetches the replies under one child, given by comment_id and reply_id, into
 * childreplayshowresponse. Here loader is the caller's secondload; it turns true on a response of
 * any result or a failure, and the nested rows then draw from the stored body.
 */
fun childreplyshowApiCall(mainActivity: MainActivity, loader: MutableState<Boolean>,app_id: String,comment_id: String,reply_id: String) {
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {

        val call = viewModel.childreplayshow(app_id,clickedpostid,comment_id,reply_id)
        call!!.enqueue(object : retrofit2.Callback<childreplayshowModelClass> {
            override fun onResponse(call: retrofit2.Call<childreplayshowModelClass>, response: Response<childreplayshowModelClass>) {
                try {
                    if (response.isSuccessful) {
                        // Stored before result is checked, so the rows draw from this body
                        // whatever its result.
                        childreplayshowresponse = response.body()
                        if (childreplayshowresponse!!.result == "1") {
                            loader.value =true
                        }else{
                            loader.value =true
                        }
                    }else
                    {
                        loader.value =true
                    }
                }catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            override fun onFailure(call: retrofit2.Call<childreplayshowModelClass>, t: Throwable) {
                try {
                    loader.value =true
                    utils.ToastMessage(mainActivity,"Somethings went wrong")
                }catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }catch (e: Exception){
        e.printStackTrace()
    }
}

/**
 * Posts a reply nested under a child reply; on success CommentCreatechildreplyApiCallOnResponseClosure1x1 updates the child at
 * clickedindex/clickedchildindex in the local list.
 */
fun createchildreplyApiCall(mainActivity: MainActivity, loader: MutableState<Boolean>,app_id: String,user_id: String,comment_id: String,reply_id: String,reply_text:String,clickedindex: Int,clickedchildindex: Int) {
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {

            // Sent to the child reply_id under comment_id; the success step only gets the two
            // positions, not the new text.
            val call = viewModel.createchildreply(app_id,user_id,clickedpostid,comment_id,reply_id,reply_text)
            call!!.enqueue(object : retrofit2.Callback<createchildreplayModelClass> {
                override fun onResponse(call: retrofit2.Call<createchildreplayModelClass>, response: Response<createchildreplayModelClass>) {
                    try {
                        if (response.isSuccessful) {
                            createchildreplyresponse = response.body()
                            if (createchildreplyresponse!!.result == "1") {
                                loader.value =true
                                viewModel.viewModelScope.launch {
                                    CommentCreatechildreplyApiCallOnResponseClosure1x1(clickedindex,clickedchildindex).invoke(this)
                                }
                            }else{
                                loader.value =true
                            }
                        }else
                        {
                            loader.value =true
                        }
                    }catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                override fun onFailure(call: retrofit2.Call<createchildreplayModelClass>, t: Throwable) {
                    try {
                        loader.value =true
                        utils.ToastMessage(mainActivity,"Somethings went wrong")
                    }catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

    }catch (e: Exception){
        e.printStackTrace()
    }
}




// Function to update childData at a specific index
fun updateChildDataAtIndex(originalData: commentModelClassData, index: Int, newChildData: commentModelClassChildData): commentModelClassData {
    // Works on a copy of the child list, so the original comment object is unchanged and the
    // caller must store the returned copy for the change to show.
    val mutableChildData = originalData.childData.toMutableList()

    // Bounds are checked against the child list only: a comment with 3 children accepts 0 to 2,
    // and index 3 throws with the size in the message.
    if (index < 0 || index >= mutableChildData.size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds for the list of size ${mutableChildData.size}")
    }

    mutableChildData[index] = newChildData

    // copy keeps every other property of the comment; only childData changes.
    return originalData.copy(childData = mutableChildData)
}




/**
 * Same copy-and-check steps as updateChildDataAtIndex. Removing shifts later children down one
 * place: removing index 1 from [a, b, c] leaves [a, c], so a stored index 1 now means c.
 */
fun removeChildDataAtIndex(originalData: commentModelClassData, index: Int): commentModelClassData {
    val mutableChildData = originalData.childData.toMutableList()

    if (index < 0 || index >= mutableChildData.size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds for the list of size ${mutableChildData.size}")
    }

    mutableChildData.removeAt(index)

    return originalData.copy(childData = mutableChildData)
}

/**
 * Puts newData before the existing children in a fresh list, so each existing child's index grows
 * by one: [a, b] becomes [new, a, b]. No bounds check is needed, and an empty child list gives a
 * list with newData alone.
 */
fun addDataToFirstIndex(originalData: commentModelClassData, newData: commentModelClassChildData): commentModelClassData {
    val mutableChildData = mutableListOf<commentModelClassChildData>()

    mutableChildData.add(newData)

    mutableChildData.addAll(originalData.childData)

    return originalData.copy(childData = mutableChildData)
}
