/*
 * Builds the verse compare screen. versecompare reads the theme and dark-mode preferences and
 * keeps the open-list and loading flags in remembered state. It hands them to the top bar and body
 * closures, and draws a spinner over the body while loading is set. The body list is assembled
 * from the item builders here: the verse card, the divider, the heading with its add button, the
 * compared verses and the add button at the end. BibleListUi slides the version list over it, and
 * BibleListView fills that list with BibleItems rows, each carrying a progressButton.
 */
package com.velrovan.rsvbible.view.versecompare

import android.Manifest
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.verseContent
import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import java.util.concurrent.atomic.AtomicReference

// Written from its closures (VersecompareVersecompareClosure1x1, 1x2 and their children) and its caller
// SetUpNavgitionSetUpNavigationClosure2x1x44: the verse compare screen. The header shows the reading
// screen's selected verse; the Bible list (BibleListUi/BibleListView) downloads and ticks other
// versions (prefs BIBLEALL_DBLIST_), and its compare button reads the verse from each ticked one.

@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    // Read on every recomposition, not remembered, so a changed preference shows the next time the
    // screen recomposes.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // An empty or missing theme preference falls back to the default colour string. parseColor
    // throws on a stored value it can't parse.
    val theme = Color(android.graphics.Color.parseColor(
        utils.sharedHelper.getString(mainActivity, utils.theme).let { if (it.isNullOrEmpty()) "#3e54af" else it }))
    // The state is remembered and so survives recomposition. The AtomicReference around it is new
    // on each pass and only carries it into the closures, which read it through get().
    val openBibleList = AtomicReference<MutableState<Boolean>?>(remember { mutableStateOf(false) })
    val load = AtomicReference<MutableState<Boolean>?>(remember { mutableStateOf(false) })
    // Looked up once, for the book number at first composition; a later change of utils.booknum
    // while this screen stays composed doesn't change it.
    val bookname = remember {
        ViewModelProvider(mainActivity)[BibleViewModel::class.java].getBookname(utils.booknum.value)
    }
    // Needs both the stored flag and a non-empty stored list; otherwise the heading's add button
    // only shows a message.
    val isOtherBiblesAvilable = utils.sharedHelper.getBoolean(mainActivity, utils.BIBLEALL_DBLIST_IS_DATA_ADDED) &&
            utils.sharedHelper.getList_bibleAllList(mainActivity, utils.BIBLEALL_DBLIST).isNotEmpty()

    Scaffold(
        topBar = { VersecompareVersecompareClosure1x1(isDark, theme, openBibleList, navController)() },
        content = { paddingValues ->
            VersecompareVersecompareClosure1x2(
                isDark, mainActivity, openBibleList, theme,
                mainActivity.resources.getString(R.string.app_name),
                verseContent.value, bookname, utils.isTabDevice(mainActivity),
                isOtherBiblesAvilable, load
            )(paddingValues)
            if (load.get()!!.value) {
                // Composed after the body in the same content slot, so the spinner is drawn over
                // the list, centred on the whole screen.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = theme)
                }
            }
        }
    )
}

/** The first list item: the selected verse of the reading screen in its card. */
internal fun VersecompareVersecompareClosure1x2x1x1x1(
    BibleAppName: String,
    selectedverse: String,
    bookname: String,
    theme: Color,
    istab: Boolean,
    mainActivity: MainActivity,
    isDark: Boolean
): @Composable LazyItemScope.() -> Unit = {
    VersecompareVersecompareClosure1x2x1x1x1x1(isDark, theme, mainActivity, BibleAppName, selectedverse, bookname)()
}

/** The second list item: a divider under the verse card. */
internal fun VersecompareVersecompareClosure1x2x1x1x2(isDark: Boolean): @Composable LazyItemScope.() -> Unit = {
    Divider(color = if (isDark) Color.DarkGray else Color.LightGray)
}

/** The third list item: the heading of the compared verses, with a button that opens the Bible list. */
internal fun VersecompareVersecompareClosure1x2x1x1x3(
    theme: Color,
    isOtherBiblesAvilable: Boolean,
    openBibleList: AtomicReference<MutableState<Boolean>?>,
    mainActivity: MainActivity
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = mainActivity.resources.getString(R.string.versecompare),
            color = theme,
            fontWeight = FontWeight.Bold,
            fontSize = (if (utils.isTabDevice(mainActivity)) 18 else 16).nonScaledSp
        )
        // isOtherBiblesAvilable was worked out in versecompare when it composed, so the choice
        // here reflects the preferences at that time.
        IconButton(onClick = {
            if (isOtherBiblesAvilable) {
                // Clears the cancel flag that downloadBible_ polls before each read. Left true
                // from the last close, it would stop a new download at its first buffer.
                cencelbutton.value = false
                // Writes the state shared through versecompare's AtomicReference; everything that
                // reads it recomposes.
                openBibleList.get()!!.value = true
            } else {
                utils.ToastMessage(mainActivity, "No Bible Found...")
            }
        }) {
            Icon(imageVector = Icons.Default.Add, contentDescription = "", tint = theme)
        }
    }
}

/** The Bible list sliding over the screen, with its compare button below the list. */
@Composable
fun BibleListUi(
    openBibleList: Boolean,
    content: @Composable () -> Unit,
    theme: Color,
    onCompare: () -> Unit,
    isDark: Boolean
) {
    // Visibility follows the plain Boolean passed in, so the caller has to read the state for the
    // slide to run. The slide offsets come from the two VersecompareBibleListUiClosure values.
    AnimatedVisibility(
        visible = openBibleList,
        enter = slideInVertically(initialOffsetY = VersecompareBibleListUiClosure),
        exit = slideOutVertically(targetOffsetY = VersecompareBibleListUiClosure2)
    ) {
        // Dark mode gets a fixed dark-grey fill and light mode white, so the screen underneath is
        // covered while the list is shown.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDark) Color(android.graphics.Color.parseColor("#262626")) else Color.White)
        ) {
            // weight(1f) gives the list all the height left after the button, so the button stays
            // at the bottom however long the list is.
            Box(modifier = Modifier.weight(1f)) {
                content()
            }
            // onCompare runs as given; the button has no enabled state, so it can be pressed with
            // nothing ticked.
            Button(
                onClick = onCompare,
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = theme)
            ) {
                Text(text = "Compare", color = Color.White)
            }
        }
    }
}

/** The versions of getAppInfo's bibleAppList (prefs BIBLEALL_DBLIST_), one row each, sorted by name. */
@Composable
fun BibleListView(
    mainActivity: MainActivity,
    theme: Color,
    cencelbutton: MutableState<Boolean>,
    isDark: Boolean
) {
    // Read from preferences once for this composition. downloadBible_ replaces the value after an
    // update, so the rows change without reading the preferences again.
    val dataListvalue = remember {
        mutableStateOf(utils.sharedHelper.getList_bibleAllList(mainActivity, utils.BIBLEALL_DBLIST))
    }
    val openStoragePermission = remember { mutableStateOf(false) }
    // From Android 13 (TIRAMISU) on, READ_MEDIA_IMAGES is the permission used; before that,
    // WRITE_EXTERNAL_STORAGE. The chosen name goes to every row.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
    // Sorted again on every recomposition, so row positions follow the sort order, not the stored
    // order.
    val items = dataListvalue.value.sortedWith(VersecompareBibleListViewInvokeInlinedSortedByClosure1x1<BibleApp_StoreData>())
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // With key null, Compose keys rows by position, so a row's remembered state stays at its
        // position when the list changes. itemContent gets the sorted list together with
        // dataListvalue and openStoragePermission, so a row can start a download and update the
        // shared list.
        items(
            count = items.size,
            key = null,
            contentType = VersecompareBibleListViewInvokeInlinedItemsDefaultClosure1x3(
                VersecompareBibleListViewInvokeInlinedItemsDefaultClosure1x1, items),
            itemContent = VersecompareBibleListViewInvokeInlinedItemsDefaultClosure1x4(
                items, permission, theme, isDark, mainActivity, cencelbutton, dataListvalue, openStoragePermission)
        )
    }
}

/** One version of the Bible list: its name and description, and its download/select button. */
@Composable
fun BibleItems(
    item: BibleApp_StoreData,
    theme: Color,
    isDark: Boolean,
    progressButtonClick: () -> Unit,
    progressPercentage: MutableState<Int>,
    isSelected: Boolean,
    isLoading: MutableState<Boolean>,
    mainActivity: MainActivity,
    modifier: Modifier
) {
    // The card's colour follows dark mode only; the theme colour goes to the button.
    Card(
        modifier = modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
        backgroundColor = if (isDark) Color.Black else Color.White,
        shape = RoundedCornerShape(8.dp)
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column take the width left beside the button, so a long
            // name wraps instead of pushing the button out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.biblename,
                    color = if (isDark) Color.White else Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontSize = (if (utils.isTabDevice(mainActivity)) 18 else 16).nonScaledSp
                )
                Text(
                    text = item.bibleShortDescription,
                    color = if (isDark) Color.LightGray else Color.Gray,
                    fontSize = (if (utils.isTabDevice(mainActivity)) 14 else 12).nonScaledSp
                )
            }
            // Invoked at once inside the Row, so the button sits to the right of the texts. It
            // gets the click, the progress and the loading state to pass on.
            VersecompareBibleItemsClosure1x1x1(
                progressPercentage, isSelected, item, mainActivity, progressButtonClick, isLoading, theme)()
        }
    }
}

/** The download/select button of a Bible row; the label carries the download progress. */
@Composable
fun progressButton(
    label: String,
    progressPercentage: MutableState<Int>,
    onClick: () -> Unit,
    color: Color,
    isLoading: MutableState<Boolean>,
    theme: Color,
    progressColor: Color
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.animateContentSize(finishedListener = VersecompareProgressButtonClosure)
    ) {
        // The ring shows only mid-download, because downloadBible_ uses 0 for not started or
        // failed and 100 for finished. Example: 45 draws a ring 0.45 full, and 100 shows the label
        // alone.
        if (isLoading.value && progressPercentage.value in 1..99) {
            CircularProgressIndicator(
                progress = progressPercentage.value / 100f,
                modifier = Modifier.padding(end = 5.dp).height(15.dp),
                color = progressColor,
                strokeWidth = 2.dp
            )
        }
        Text(text = label, color = color)
    }
}

/** One compared verse with its Bible's name and a share button. */
@Composable
fun comparedverseDesign(item: selectedVerseDetails, mainActivity: MainActivity, theme: Color, isDark: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Title-cased for display only; item.biblename itself keeps the case it was stored in.
            Text(
                text = capitalizeWords(item.biblename),
                color = if (isDark) Color.White else theme,
                fontWeight = FontWeight.Bold,
                fontSize = (if (utils.isTabDevice(mainActivity)) 18 else 16).nonScaledSp
            )
            // A new click object is built with this item on every recomposition.
            IconButton(onClick = VersecompareComparedverseDesignClosure1x1x1x2x1(item)) {
                VersecompareComparedverseDesignClosure1x1x1x3(isDark)()
            }
        }
        // Invoked at once, so the verse body is composed below the header row with the same dark
        // flag and theme.
        VersecompareComparedverseDesignClosure1x1x2x1(isDark, theme, item, mainActivity)()
    }
}

/** A compared verse in theme 8's layout: the Bible's name, the verse and its reference, with a share button. */
@Composable
fun SelectedVerseComparedResult(
    biblename: String,
    verse: String,
    booknameAndDetails: String,
    theme: Color,
    istab: Boolean
) {
    // The theme colour draws the 1 dp border and the name; the verse text keeps the default
    // colour.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
        shape = RoundedCornerShape(8.dp),
        border = androidx.compose.foundation.BorderStroke(1.dp, theme)
    ) {
        Column(modifier = Modifier.padding(10.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = capitalizeWords(biblename),
                    color = theme,
                    fontWeight = FontWeight.Bold,
                    fontSize = (if (istab) 18 else 16).nonScaledSp
                )
                // The share click gets the verse text and the reference, not the Bible's name.
                IconButton(onClick = VersecompareSelectedVerseComparedResultClosure1x1x1x1x1x1(verse, booknameAndDetails)) {
                    // Uses comparedverseDesign's icon closure, always with false, whatever the
                    // dark setting is.
                    VersecompareComparedverseDesignClosure1x1x1x3(false)()
                }
            }
            Text(text = verse, fontSize = (if (istab) 21 else 18).nonScaledSp)
            // The reference is prefixed with a dash and right-aligned across the full width of the
            // card.
            Text(
                text = "- $booknameAndDetails",
                modifier = Modifier.fillMaxWidth(),
                textAlign = androidx.compose.ui.text.style.TextAlign.End,
                fontSize = (if (istab) 16 else 14).nonScaledSp
            )
        }
    }
}

/** The last list item: the button that opens the Bible list to add a version to compare. */
@Composable
fun addnewBible(
    enabled: Boolean,
    onSearchEvent: () -> Unit,
    mainActivity: MainActivity,
    isDark: Boolean,
    theme: Color,
    isEmpty: Boolean
) {
    // enabled comes from the caller; while it is false the button ignores taps.
    Button(
        onClick = onSearchEvent,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = if (isDark) Color.DarkGray else theme)
    ) {
        Icon(imageVector = Icons.Default.Add, contentDescription = "", tint = Color.White)
        // isEmpty true gives the label that asks to select a Bible, and false gives the one that
        // adds another.
        Text(
            text = if (isEmpty) "Select Bible to compare" else "Add Bible",
            color = Color.White,
            fontSize = (if (utils.isTabDevice(mainActivity)) 18 else 16).nonScaledSp
        )
    }
}

/**
 * A blank gap of fixed height; the parent layout decides its width.
 */
@Composable
fun verticleSpace(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/** "revised standard version" -> "Revised Standard Version". */
fun capitalizeWords(text: String): String =
    text.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
