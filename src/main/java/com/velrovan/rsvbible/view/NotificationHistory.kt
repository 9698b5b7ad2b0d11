/*
 * Shows the server's notification history for this device in three tabs: all, unread and read.
 * File-level state is shared by the list call, the pager and the screen: currentPage, totalPages,
 * onFlagValue and notificationHistoryList. Only one list exists at a time, and restartPagination
 * clears it before another flag is loaded. Entering the screen and tapping a tab both run the load
 * closure. When the last row composes while pages remain, NotificationHistoryListApiCall appends
 * the next page and advances currentPage. A tap goes to a closure that can open
 * NotificationDetailScreen through a shared state pair, and a long press handles selection.
 */
package com.velrovan.rsvbible.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.notificationHistory.notificationlist.notificationlist
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.notification_History_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

/** The page of the notification list asked for next. */
val currentPage = mutableStateOf(1)

/** Pages the server has for the current flag. */
var totalPages = 1

/** The list's filter: 0 all, 1 unread, 2 read (the server's flagOfStatus). */
var onFlagValue = 0

/** The notifications loaded so far. */
val notificationHistoryList = mutableStateListOf<NotificationDetails>()

/** Starts the list again from its first page. */
fun restartPagination() {
    // Setting totalPages back to 1 lets the first request through, because the pager asks only
    // while currentPage is no more than totalPages.
    currentPage.value = 1
    totalPages = 1
    notificationHistoryList.clear()
}

/** Puts the read copy of a notification in place of the unread one. */
fun updateToRead(currentData: NotificationDetails, newData: NotificationDetails) {
    // indexOf finds the item by equals. If the old item is gone, for example after a restart, the
    // list stays unchanged.
    val index = notificationHistoryList.indexOf(currentData)
    if (index >= 0) notificationHistoryList[index] = newData
}

/** Tells the server that this device viewed the notification. */
fun ReadNotification(mainActivity: MainActivity, n_id: String, notificationHistoryViewModel: notification_History_viewmodel) {
    // execute() waits for the response on the calling thread. Any exception is printed and
    // swallowed, and a missing push app id is sent as an empty string.
    try {
        notificationHistoryViewModel.readNotification(
            utils.sharedHelper.getString(mainActivity, utils.PUSH_APP_ID) ?: "",
            "com.velrovan.rsvbible",
            utils.GetDevice_UDID(mainActivity),
            n_id
        ).execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Loads the current page for the flag, adds its notifications with their verse, then calls onFinish. */
fun NotificationHistoryListApiCall(
    notificationHistoryViewModel: notification_History_viewmodel,
    scope: CoroutineScope,
    onFinish: () -> Unit,
    verseViewModel: verse_viewModel,
    bookViewModel: BibleViewModel,
    flag: String,
    mainActivity: MainActivity
) {
    // The page sent is the value of currentPage when the call is made; the response is handled
    // later through enqueue.
    notificationHistoryViewModel.getNotificationList(
        utils.sharedHelper.getString(mainActivity, utils.PUSH_APP_ID) ?: "",
        "com.velrovan.rsvbible",
        utils.GetDevice_UDID(mainActivity),
        flag,
        currentPage.value.toString()
    ).enqueue(object : Callback<notificationlist> {
        override fun onResponse(call: Call<notificationlist>, response: Response<notificationlist>) {
            val body = response.body()
            // Only a body with result "1" is appended. Any other outcome leaves the list and
            // currentPage unchanged, but onFinish still runs so the caller's loading flag can
            // clear.
            if (body != null && body.result == "1") {
                // totalPages is overwritten from every successful page, so the last response
                // decides when paging stops.
                totalPages = body.pagination.total_pages
                notificationHistoryList.addAll(body.data.map {
                    // the server numbers book, chapter and verse from 1, the Bible tables from 0
                    val book = it.booknumber.toIntOrNull()
                    // toIntOrNull skips the lookups for non-numeric fields. With book "3", chapter
                    // "16" and verse "5", getverse receives 2, 15 and 4. A valid book alone still
                    // gets its name, with an empty verse.
                    val chapter = it.chapternumber.toIntOrNull()
                    val verseNum = it.versenumber.toIntOrNull()
                    NotificationDetails(
                        it.booknumber, it.chapternumber, it.created_at, it.deeplink_url, it.is_read, it.is_remote_notify,
                        it.n_id, it.n_image, it.n_name, it.n_text, it.n_title, it.notificationType, it.versenumber,
                        if (book != null) bookViewModel.getBookname(book - 1) else "",
                        if (book != null && chapter != null && verseNum != null) verseViewModel.getverse(book - 1, chapter - 1, verseNum - 1) else "",
                        SimpleDateFormat("dd MMM yyyy, hh:mm a").format(it.created_at)
                    )
                })
                // The page advances only after its rows are added. With total_pages 3, requests
                // stop once currentPage reaches 4.
                currentPage.value = currentPage.value + 1
            }
            onFinish()
        }

        // On failure currentPage stays the same, so a later composition of the last row can ask
        // for the same page again.
        override fun onFailure(call: Call<notificationlist>, t: Throwable) {
            t.printStackTrace()
            onFinish()
        }
    })
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    // These providers are scoped to the activity, so other screens that ask the same activity get
    // the same view model instances.
    val notificationHistoryViewModel = ViewModelProvider(mainActivity).get(notification_History_viewmodel::class.java)
    val verseViewModels = AtomicReference<verse_viewModel?>(ViewModelProvider(mainActivity).get(verse_viewModel::class.java))
    val bookViewModel = AtomicReference<BibleViewModel?>(ViewModelProvider(mainActivity).get(BibleViewModel::class.java))
    val scope = rememberCoroutineScope()
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // An empty or missing saved theme falls back to the default string before parsing.
    val theme = Color(android.graphics.Color.parseColor(
        // with no saved theme the default colour is used, as on the other screens
        utils.sharedHelper.getString(mainActivity, utils.theme).let { if (it.isNullOrEmpty()) "#3e54af" else it }))
    // Selection mode and the selected items survive recomposition. selectedItems holds the same
    // objects as notificationHistoryList, which is why contains is used to mark selected rows.
    val isInSelectionModeState = remember { mutableStateOf(false) }
    val selectedItems = remember { mutableStateListOf<NotificationDetails>() }
    val onTabLoaderState = remember { mutableStateOf(false) }
    val isLoadingState = remember { mutableStateOf(false) }
    // The pair's first value opens the detail dialog, and its second value is the notification to
    // show.
    val notificationDetailsShowState = remember { mutableStateOf<Pair<Boolean, NotificationDetails?>>(Pair(false, null)) }
    // The back closure uses this lambda to leave selection mode before the screen itself is left.
    val resetSelectionMode = {
        isInSelectionModeState.value = false
        selectedItems.clear()
    }
    // The tab positions 0, 1 and 2 are used as the flag values sent to the server.
    val tabs = listOf(mainActivity.resources.getString(R.string.notification), mainActivity.resources.getString(R.string.mark_as_unread),
        mainActivity.resources.getString(R.string.label_read))

    // The key never changes, so this runs once each time the screen enters composition, loading
    // the tab stored in onFlagValue.
    LaunchedEffect(key1 = true) {
        NotificationHistoryNotificationHistoryClosure2x1x4x1(notificationHistoryViewModel, scope, verseViewModels, bookViewModel,
            mainActivity, onFlagValue, selectedItems, onTabLoaderState, isLoadingState)(this)
    }
    // The system back and the toolbar arrow share one closure, so both follow the same rule for
    // selection mode.
    BackHandler(onBack = NotificationHistoryNotificationHistoryClosure2x1x1x1x1(resetSelectionMode, navController, isInSelectionModeState))

    Scaffold(
        topBar = {
            TopAppBar(backgroundColor = if (isDark) Color.Black else theme) {
                IconButton(onClick = NotificationHistoryNotificationHistoryClosure2x1x1x1x1(resetSelectionMode, navController, isInSelectionModeState)) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                // While selecting, the title shows how many items are chosen, for example "3".
                Text(
                    text = if (isInSelectionModeState.value) "${selectedItems.size}" else mainActivity.resources.getString(R.string.notification),
                    color = Color.White,
                    fontSize = utils.textcontent.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(if (isDark) Color.Black else Color.White)) {
            // The highlighted tab is read from the file-level onFlagValue.
            TabRow(selectedTabIndex = onFlagValue, backgroundColor = if (isDark) Color.DarkGray else Color.White) {
                tabs.forEachIndexed { flag, title ->
                    Tab(selected = onFlagValue == flag, onClick = {
                        scope.launch(block = NotificationHistoryNotificationHistoryClosure2x1x4x1(notificationHistoryViewModel, scope,
                            verseViewModels, bookViewModel, mainActivity, flag, selectedItems, onTabLoaderState, isLoadingState))
                    }, text = { Text(title, color = if (isDark) Color.White else Color.Black) })
                }
            }
            // While a tab is loading, the spinner replaces the whole list.
            if (onTabLoaderState.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = theme)
                }
            } else {
                LazyColumn {
                    itemsIndexed(notificationHistoryList) { index, item ->
                        val isSelected = selectedItems.contains(item)
                        // The last item asks for the next page while there is one.
                        if (index == notificationHistoryList.size - 1 && currentPage.value <= totalPages && !isLoadingState.value) {
                            // Keyed on the index, the effect runs once for each row that becomes
                            // last; the next page moves that position further down.
                            LaunchedEffect(key1 = index) {
                                isLoadingState.value = true
                                NotificationHistoryListApiCall(notificationHistoryViewModel, scope,
                                    NotificationHistoryNotificationHistoryClosure2x1x5x1(isLoadingState),
                                    verseViewModels.get()!!, bookViewModel.get()!!, onFlagValue.toString(), mainActivity)
                            }
                        }
                        // Both click closures capture isSelected as it was at this composition,
                        // together with the shared selection state.
                        Card(
                            modifier = Modifier.fillMaxWidth().padding(8.dp).combinedClickable(
                                onClick = NotificationHistoryNotificationHistoryClosure2x1x6x1x1(isSelected, selectedItems, item, scope,
                                    isInSelectionModeState, mainActivity, notificationHistoryViewModel, notificationDetailsShowState),
                                onLongClick = NotificationHistoryNotificationHistoryClosure2x1x6x1x2x1(isSelected, selectedItems, item, isInSelectionModeState)
                            ),
                            shape = RoundedCornerShape(8.dp),
                            backgroundColor = if (isSelected) theme.copy(alpha = 0.3f) else if (isDark) Color.DarkGray else Color.White
                        ) {
                            Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                                // is_read 0 marks an unread notification, which gets the 12 dp
                                // round mark in the theme colour.
                                if (item.is_read == 0) {
                                    InsideView(Modifier.size(12.dp).background(theme, RoundedCornerShape(6.dp)))
                                }
                                Column(modifier = Modifier.padding(start = 10.dp)) {
                                    Text(item.n_title, fontWeight = FontWeight.Bold, color = if (isDark) Color.White else Color.Black,
                                        fontFamily = FontFamily(Font(R.font.regular)))
                                    Text(item.n_text, maxLines = 2, color = if (isDark) Color.White else Color.Black,
                                        fontFamily = FontFamily(Font(R.font.regular)))
                                    Text(item.postTime, color = Color.Gray, fontSize = 12.nonScaledSp)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // The dialog is composed outside the Scaffold and appears only while the pair's first value is
    // true.
    if (notificationDetailsShowState.value.first) {
        NotificationDetailScreen(notificationDetailsShowState, isDark)
    }
}

/** The unread mark: a white dot with a soft shadow. */
@Composable
fun InsideView(modifier: Modifier) {
    // The mark's size and background come entirely from the caller's modifier, and the fixed
    // closure draws on top of them.
    Canvas(modifier = modifier, onDraw = NotificationHistoryInsideViewClosure)
}

/** One notification in full: its image, title, text and verse. */
@Composable
fun NotificationDetailScreen(notificationDetailsShowState: MutableState<Pair<Boolean, NotificationDetails?>>, isDark: Boolean) {
    // A missing notification returns early, so a pair of true and null shows nothing.
    val notificationDetailsShow = notificationDetailsShowState.value.second ?: return
    // Dismissing resets the pair to false and null, which removes the dialog on the next
    // composition.
    Dialog(onDismissRequest = { notificationDetailsShowState.value = Pair(false, null) }) {
        Card(shape = RoundedCornerShape(10.dp), backgroundColor = if (isDark) Color.DarkGray else Color.White) {
            Column(modifier = Modifier.padding(10.dp)) {
                if (notificationDetailsShow.n_image.isNotEmpty()) {
                    // The image closure runs only when n_image is non-empty.
                    NotificationHistoryNotificationDetailScreenClosure1x1x1(notificationDetailsShow)()
                }
                Text(notificationDetailsShow.n_title, fontWeight = FontWeight.Bold, color = if (isDark) Color.White else Color.Black,
                    modifier = Modifier.padding(top = 8.dp), fontFamily = FontFamily(Font(R.font.regular)))
                Text(notificationDetailsShow.n_text, color = if (isDark) Color.White else Color.Black,
                    modifier = Modifier.padding(top = 8.dp), fontFamily = FontFamily(Font(R.font.regular)))
                // The verse appears only when the earlier lookup found one. Its chapter and verse
                // are shown as the server sent them, not shifted by one.
                if (notificationDetailsShow.verse.isNotEmpty()) {
                    Text("${notificationDetailsShow.verse}\n${notificationDetailsShow.bookName} ${notificationDetailsShow.chapternumber}:${notificationDetailsShow.versenumber}",
                        color = if (isDark) Color.White else Color.Black, modifier = Modifier.padding(top = 8.dp),
                        fontFamily = FontFamily(Font(R.font.regular)))
                }
            }
        }
    }
}
