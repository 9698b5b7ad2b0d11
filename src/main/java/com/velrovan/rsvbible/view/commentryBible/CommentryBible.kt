/*
 * Shows a tab that opens a chapter's commentary, loads that commentary, and draws the commentary
 * panel. Tapping the tab in Commentryviewholder calls the loader callback with true, opens the
 * panel, and calls commentrybibleApiCall. That call clears the shared listofcommentry_datas and
 * refills it either from the server through Retrofit or from the Room cache, and when the server
 * returns data it replaces the cached rows for that book and chapter. Commentrybiblefunction reads
 * the same shared list and the loader flag it is given to choose between an offline notice, a
 * spinner, the commentary lists, or an error message.
 */
package com.velrovan.rsvbible.view.commentryBible

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.velrovan.rsvbible.Entity.ApiEntity.cmmentrybible.commentrybible
import com.velrovan.rsvbible.Entity.roomEntity.commentrybibleEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.subscription.SharedTextComponent
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.commentrybible_viewmodel
import com.velrovan.rsvbible.viewModel.commentrybible_viewmodel_room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared across the loader and the screen: commentrybibleApiCall clears and refills it, and
 * Commentrybiblefunction reads it directly; it is Compose state, so the screen redraws when it fills.
 */
var listofcommentry_datas = mutableStateListOf<commentrybibleEntity>()
var urlfromcommentryvalue = mutableStateOf("")


/**
 * Draws a pill-shaped tab pinned to the end edge and pushed down by toolbarOffsetHeightPx, whose
 * Int value is applied as dp. A click runs three steps in order: the loader callback gets true,
 * openCommentry runs, then commentrybibleApiCall starts with the current book and chapter as
 * strings. The callback built by CommentryBibleCommentryviewholderClosure1x1x1 from the loader
 * callback is what that call invokes when it completes. The chapernum parameter shadows the
 * imported chapernum, so the tab sends its own parameter's value.
 */
@Composable
fun Commentryviewholder(
        mainActivity: MainActivity,
        booknum: MutableState<Int>,
        chapernum: MutableState<Int>,
        toolbarOffsetHeightPx: MutableState<Int>,
        openCommentry: () -> Unit,
        commentryBibleLoaderState: (Boolean) -> Unit
) {

    Box(
            modifier =
                    Modifier.fillMaxWidth()
                            .offset(x = 0.dp, y = toolbarOffsetHeightPx.value.dp)
                            .background(Color.Transparent),
            contentAlignment = Alignment.TopStart
    ) {
        // Width is 250.dp when utils.isTabDevice returns true and 230.dp otherwise. The Int corner
        // sizes are percentages, so 50 on the start corners rounds that side fully while the end
        // side stays square.
        Card(
                modifier =
                        Modifier.align(Alignment.CenterEnd)
                                .width(if (utils.isTabDevice(mainActivity)) 250.dp else 230.dp)
                                .clickable {
                                    commentryBibleLoaderState(true)
                                    openCommentry()
                                    commentrybibleApiCall(
                                            mainActivity,
                                            booknum.value.toString(),
                                            chapernum.value.toString(),
                                            CommentryBibleCommentryviewholderClosure1x1x1(commentryBibleLoaderState)
                                    )
                                }
                                .height(40.dp),
                shape = RoundedCornerShape(50, 0, 0, 50),
                backgroundColor = Color(android.graphics.Color.parseColor("#DDFFDF")),
                elevation = 0.dp
        ) {
            Box(
                    modifier =
                            Modifier.fillMaxSize()
                                    .padding(end = 8.dp)
                                    .background(
                                            Color(
                                                    android.graphics.Color.parseColor(
                                                            "#DDFFDF"
                                                    )
                                            )
                                    ),
                    contentAlignment = Alignment.TopStart
            ) {
                Row(
                        modifier = Modifier.align(Alignment.Center),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                            painter = painterResource(id = R.drawable.commentry),
                            contentDescription = null
                    )
                    Spacer(modifier = Modifier.padding(7.dp))
                    Text(
                            text = mainActivity.resources.getString(R.string.commentary),
                            color = Color.Black,
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.ExtraBold,
                    )
                    Spacer(modifier = Modifier.padding(7.dp))
                    Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                            contentDescription = null,
                            modifier = Modifier.size(utils.iconfortopbar.dp),
                            tint = Color.Black
                    )
                }
            }
        }
    }
}

/**
 * Refills listofcommentry_datas for one book and chapter and reports completion through
 * commentryBibleLoaderState. The list is cleared first on every path, so rows from the previous
 * chapter never mix with the new ones. On the network path the list stays empty until the
 * asynchronous response arrives, while the cache path fills it before returning.
 */
fun commentrybibleApiCall(
        mainActivity: MainActivity,
        booknum: String,
        chapternum: String,
        commentryBibleLoaderState: () -> Unit
) {

    // The Room view model is fetched from mainActivity's store before branching because both paths
    // use it: the online path to replace the cache and the offline path to read it.
    val commentryBibleRoomViewmodelObj =
            ViewModelProvider(mainActivity)[commentrybible_viewmodel_room::class.java]

    listofcommentry_datas.clear()
    val isinternetavailable = checkForInternet(mainActivity)
    val appid = utils.sharedHelper.getInt(mainActivity, "commentrybibleAPPId")
    val commentrybibleisenableornot = utils.sharedHelper.getInt(mainActivity, "commentrybibleisenable")
    // The server is used only when the device reports a connection and both stored preference
    // values are nonzero. For example, a device that is online but has a commentrybibleAPPId of 0
    // still reads the cache.
    if (isinternetavailable && appid != 0 && commentrybibleisenableornot != 0) {
        val commentrybible_viewmodel1 =
                ViewModelProvider(mainActivity)[commentrybible_viewmodel::class.java]
        try {
            // The app id is read from preferences again here instead of reusing appid, then sent
            // as a string along with the book and chapter strings. enqueue runs the request
            // asynchronously and delivers the result to the callback below.
            commentrybible_viewmodel1
                    .commentrybibledetails(
                            utils.sharedHelper.getInt(mainActivity, "commentrybibleAPPId")
                                    .toString(),
                            booknum,
                            chapternum
                    )
                    .enqueue(
                            object : Callback<commentrybible> {
                                override fun onResponse(
                                        call: Call<commentrybible>,
                                        response: Response<commentrybible>
                                ) {
                                    try {
                                        // A non-2xx reply ends loading at once. The list stays
                                        // empty from the clear above, and the cache is left
                                        // untouched.
                                        if (!response.isSuccessful) {
                                            commentryBibleLoaderState()
                                            return
                                        }
                                        val commentrybible = response.body()
                                        val data = commentrybible?.data
                                        // Each server row is mapped to a commentrybibleEntity,
                                        // with book, chapter and verse numbers converted by
                                        // toInt(). list is null when the body or its data is null,
                                        // and an empty data gives an empty list.
                                        val list =
                                                data?.map { data ->
                                                    commentrybibleEntity(
                                                            data.id,
                                                            data.book_number.toInt(),
                                                            data.chapter_number.toInt(),
                                                            data.verse_number.toInt(),
                                                            data.verse_details
                                                    )
                                                }
                                        val bodyisnull = response.body() == null
                                        // Rows reach the shared list only when both the body and
                                        // its mapped list are present.
                                        if (!bodyisnull) {
                                            if (list != null) {
                                                listofcommentry_datas.addAll(list)
                                            }
                                        }

                                        // Replace the cached chapter with the fresh server copy
                                        if (data!=null){
                                            // Deletion is keyed by the requested booknum and
                                            // chapternum, not by numbers in the reply. It runs
                                            // before the insert so the new rows are not deleted.
                                            // An empty but non-null data still clears the chapter
                                            // and inserts nothing.
                                            commentryBibleRoomViewmodelObj.clearAllComentryDatas(
                                                booknum.toInt(),
                                                chapternum.toInt()
                                            )
                                            if (list != null) {
                                                commentryBibleRoomViewmodelObj.InsertListOfCommentrys(list)
                                            }
                                        }

                                        // Reached only after the shared list has been filled, so
                                        // the screen leaves its spinner with the rows already in
                                        // place.
                                        commentryBibleLoaderState()
                                    } catch (e: java.net.SocketTimeoutException) {
                                        // Exceptions raised while mapping or storing, such as
                                        // toInt() on a non-numeric field, are printed here and not
                                        // rethrown.
                                        e.printStackTrace()
                                    } catch (e: java.net.SocketException) {
                                        e.printStackTrace()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                // Transport errors such as timeouts arrive in onFailure, which
                                // ends loading with the list still empty.
                                override fun onFailure(call: Call<commentrybible>, t: Throwable) {
                                    commentryBibleLoaderState()
                                }
                            }
                    )
        } catch (e: java.net.SocketTimeoutException) {
            // These catches cover only what is thrown while building or enqueuing the call. Errors
            // from the request itself are delivered to onFailure instead.
            e.printStackTrace()
        } catch (e: java.net.SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        // Offline or disabled: fall back to the locally cached commentary
        val allcommentryparticularchapter =
            commentryBibleRoomViewmodelObj.getAllcommentryparticularchapter(
                booknum.ifEmpty { "0" }.toInt(),
                chapternum.ifEmpty { "0" }.toInt()
            )
        // The cache query's result is added directly, so this path fills the list before the
        // loader callback below runs.
        listofcommentry_datas.addAll(allcommentryparticularchapter)
        commentryBibleLoaderState()
    }
}

/**
 * Draws the commentary panel from listofcommentry_datas and the loader flag. The order of checks
 * matters. Being offline with an empty list shows the no-internet notice even while loading, so an
 * offline user with cached rows never sees it. Otherwise a set loader flag shows the spinner.
 * Otherwise the panel shows the title bar and, when rows exist, a tinted horizontal strip above a
 * vertical list.
 */
@Composable
fun Commentrybiblefunction(
        mainActivity: MainActivity,
        theme: MutableState<String>,
        darkmode: Boolean,
        bookname: String,
        closeCommentryBible: () -> Unit,
        commentryBibleLoaderState: Boolean
) {

    // Index of the highlighted entry, where -1 means none. The item closures below receive it.
    val colorhighlight = remember { mutableIntStateOf(-1) }
    val commentryState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val lazyrowstate = rememberLazyListState()
    val openwebview = remember { mutableStateOf(false) }

    // The key is whether a highlight is set, so the effect restarts each time that flips. After
    // the block on Dispatchers.IO returns, the highlight is reset to -1. That flips the key back
    // and starts one more run, which again sets -1.
    LaunchedEffect(colorhighlight.intValue != -1) {
        withContext(Dispatchers.IO, CommentryBibleCommentrybiblefunctionClosure1x1x1())
        colorhighlight.intValue = -1
    }

    // Checked on every recomposition. Only the branch selection below uses it.
    val isinternetavailable = checkForInternet(mainActivity)

    // Wraps a view in a full-screen box with the mode's background and a back arrow at the top end
    // that calls closeCommentryBible. The content receives a modifier that centers it in that box.
    val commentryLoadingOfflingViewHandle: @Composable (content: @Composable (Modifier) -> Unit) -> Unit =
            { content ->
                Box(
                        modifier =
                                Modifier.fillMaxSize()
                                        .background(if (darkmode) Color.Black else Color.White),
                        contentAlignment = Alignment.TopStart
                ) {
                    content.invoke(
                            Modifier.align(Alignment.Center),
                    )
                    IconButton(
                            onClick = { closeCommentryBible() },
                            content = {
                                Icon(
                                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                        contentDescription = null
                                )
                            },
                            modifier = Modifier.align(Alignment.TopEnd)
                    )
                }
            }

    if (!isinternetavailable && listofcommentry_datas.isEmpty()) {
        commentryLoadingOfflingViewHandle {
            Column(
                    modifier =
                            it.fillMaxWidth()
                                    .background(if (darkmode) Color.Black else Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        "",
                        modifier = Modifier.size(40.dp)
                )
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                        text = mainActivity.resources.getString(R.string.no_internet_desc),
                        modifier = Modifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp),
                        color = if (darkmode) Color.White else Color.Black,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                )
            }
        }
    } else if (commentryBibleLoaderState) {
        commentryLoadingOfflingViewHandle {
            commentrylodingvisible()
        }
    } else {
        Column(
                modifier = Modifier.fillMaxSize().background(if (darkmode) Color.Black else Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                if (openwebview.value) {
                    IconButton(
                            onClick = { openwebview.value = false },
                            content = {
                                Icon(
                                        imageVector =
                                                Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                        contentDescription = null,
                                        tint = if (darkmode) Color.White else Color.Black
                                )
                            },
                            modifier = Modifier.align(Alignment.CenterStart)
                    )
                }

                Row(
                        modifier = Modifier.align(Alignment.Center),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                            text = bookname,
                            color = if (darkmode) Color.White else Color.Black,
                            fontSize = 20.nonScaledSp,
                            fontWeight = FontWeight.ExtraBold,
                    )
                    Spacer(modifier = Modifier.padding(3.dp))
                    // Shows the imported chapernum state plus one, so an intValue of 0 is shown as
                    // 1.
                    Text(
                            text = (chapernum.intValue + 1).toString(),
                            color = if (darkmode) Color.White else Color.Black,
                            fontSize = 20.nonScaledSp,
                            fontWeight = FontWeight.ExtraBold,
                    )
                }

                // The close button sits at the end of the title bar whether or not rows exist.
                IconButton(
                        onClick = { closeCommentryBible() },
                        content = {
                            Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = null
                            )
                        },
                        modifier = Modifier.align(Alignment.CenterEnd)
                )
            }

            // When loading has finished but no row is present, the else branch shows the
            // something-went-wrong text. This covers an error reply, a failure, and an empty
            // chapter alike.
            if (listofcommentry_datas.isNotEmpty()) {

                Box(modifier = Modifier.fillMaxWidth().height(60.dp)) {
                    // A 60.dp card at 10% opacity tints the strip behind the LazyRow. It uses
                    // LightGray in dark mode, and otherwise the color parsed from theme.value,
                    // which must be a string android.graphics.Color.parseColor accepts or it
                    // throws.
                    Card(
                            modifier = Modifier.fillMaxWidth().alpha(.1f).height(60.dp),
                            backgroundColor =
                                    if (darkmode) Color.LightGray
                                    else Color(android.graphics.Color.parseColor(theme.value))
                    ) {}

                    LazyRow(
                            modifier =
                                    Modifier.align(Alignment.CenterStart)
                                            .padding(start = 7.dp, end = 7.dp),
                            state = lazyrowstate
                    ) {
                        // One leading item, built by
                        // CommentryBibleCommentrybiblefunctionClosure3x2x1x1, comes before the
                        // per-row items, so row item i sits at position i + 1 in lazyrowstate.
                        item(content = { CommentryBibleCommentrybiblefunctionClosure3x2x1x1(mainActivity, darkmode)(this) })

                        // Adds one item per commentary row with key null, so items are tracked by
                        // position. The item content gets the highlight state, coroutineScope and
                        // both list states, including commentryState of the column below.
                        items(
                                count = listofcommentry_datas.size,
                                key = null,
                                contentType = CommentryBibleCommentrybiblefunctionInvokeInlinedItemsIndexedDefaultClosure3x2x1x2(listofcommentry_datas),
                                itemContent =
                                { p1 -> CommentryBibleCommentrybiblefunctionInvokeInlinedItemsIndexedDefaultClosure3x2x1x3(listofcommentry_datas, mainActivity, colorhighlight, theme, darkmode,
                                    coroutineScope,
                                    lazyrowstate,
                                    commentryState)(this, p1) }
                        )
                    }
                }
                // Built over the same list with the same count, so column index i and strip item i
                // + 1 show the same entry.
                LazyColumn(state = commentryState) {
                    items(
                        count = listofcommentry_datas.size,
                        key = null,
                        contentType = CommentryBibleCommentrybiblefunctionInvokeInlinedItemsIndexedDefaultClosure3x3x2(listofcommentry_datas),
                        itemContent = { p1 -> CommentryBibleCommentrybiblefunctionInvokeInlinedItemsIndexedDefaultClosure3x3x3(listofcommentry_datas, mainActivity, theme, colorhighlight, darkmode, closeCommentryBible)(this, p1) }
                    )
                }
            } else {
                Column(
                        modifier =
                                Modifier.fillMaxSize()
                                        .background(
                                                if (darkmode) Color.Black else Color.White
                                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SharedTextComponent(
                            text = stringResource(id = R.string.label_something_went_wrong),
                            modifier =
                                    Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
                            color = if (darkmode) Color.White else Color.Black,
                            fontSize = utils.default_fontSize.nonScaledSp,
                            textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/** The commentary's loading state, shown while commentrybibleApiCall runs. */
@Composable
fun commentrylodingvisible() {
    CircularProgressIndicator()
}
