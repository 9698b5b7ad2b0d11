package com.velrovan.rsvbible.view

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.view.readingplans.gridItems
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The state from the first composition is kept for the life of the process. Later compositions
    // reuse it, so the scroll position carries over between visits.
    if (!::themesixmenuscreen.isInitialized) {
        themesixmenuscreen = rememberLazyListState()
    }
    // Drives the counter sheet. Back closes it after the verse-of-the-day sheet and before the
    // books sheet.
    val counter = remember { mutableStateOf(false) }
    // Holds the name of the popup to show. Only "AppClosePopup" is checked here, and an empty
    // string means no popup.
    val commonpopupvariable = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    // Read once per composition and passed to the share and book sheets. Other places below read
    // the same preference again directly.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    // Status bar colour is chosen in this order: dark mode gives black, then a saved theme colour,
    // then a default picked by APPTYPE and APPTHEME. A saved theme must be a string that
    // parseColor accepts, such as "#RRGGBB".
    mainActivity.window.statusBarColor =
        if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            android.graphics.Color.parseColor("#000000")
        } else if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
            android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
        } else {
            android.graphics.Color.parseColor(
                if (utils.APPTYPE == 1) {
                    if (utils.APPTHEME == 5) "#043153" else "#3e54af"
                } else {
                    "#009000"
                }
            )
        }

    Box(modifier = Modifier.fillMaxSize()) {
        // The menu entries are built only when the insert flag is still 0 and the list is empty.
        // This keeps recompositions from adding the same entries again.
        if (onetimelistinsert == 0 && listofmenus.isNullOrEmpty()) {
            menulistArrangement(mainActivity)
        }
        // Each grid cell is a square half the screen width, so two fit per row. For example, a 360
        // dp wide screen gives 180 dp cells.
        val itemSize = LocalConfiguration.current.screenWidthDp.dp / 2

        // The lazy items are, in order: the header row, the verse-of-the-day card, the Bible books
        // card, the grid rows of menus and a bottom spacer. The fixed scroll indices further down
        // count items in this order.
        LazyColumn(
            modifier = Modifier.background(
                if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.Black else Color.White
            )
        ) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = homeScreenHorizantalPadding, vertical = 5.dp)
                )
                {
                    // With fill-height scaling and a 1:1 aspect ratio, the logo is a 40 dp square.
                    Image(
                        painter = painterResource(R.drawable.logo_new),
                        contentDescription = "logo",
                        modifier = Modifier
                            .padding(top = 1.dp)
                            .height(40.dp)
                            .aspectRatio(1f),
                        contentScale = ContentScale.FillHeight
                    )

                    Column(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .weight(1f)
                    )
                    {
                        Text(
                            text = mainActivity.getString(R.string.home).uppercase(),
                            fontSize = HomeTopheaderSize,
                            fontFamily = mediumRobotoFontFamily,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }

                    // Header icons use 20 dp images inside 50 dp touch boxes.
                    HomeTopheadericons(
                        sizeofimages = 20.dp,
                        sizeofBoxes = 50.dp,
                        mainActivity = mainActivity
                    )
                }
            }

            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(homeScreencornersize))
                        .border(
                            width = 1.dp,
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                Color.LightGray
                            } else {
                                Color.LightGray
                            },
                            shape = RoundedCornerShape(homeScreencornersize)
                        )
                        .background(myPrimary)
                )
                {
                    Row(modifier = Modifier.padding(top = 10.dp, bottom = 10.dp))
                    {
                        Spacer(modifier = Modifier.width(horizontalpadidng))
                        Image(
                            painter = painterResource(R.drawable.verseofthedaynew),
                            contentDescription = "image",
                            modifier = Modifier
                                .height(80.dp)
                                .aspectRatio(1f),
                        )

                        Spacer(modifier = Modifier.width(10.dp))

                        Column(modifier = Modifier.weight(1f))
                        {

                            Column {
                                Spacer(modifier = Modifier.height(3.dp))

                                Text(
                                    text = mainActivity.getString(R.string.verse_of_the_day),
                                    fontSize = secondHomeItemheadingSize,
                                    fontFamily = meriumInterFontFamily,
                                    maxLines = 4,
                                    overflow = TextOverflow.Ellipsis,
                                    color = Color.White
                                )

                                Spacer(modifier = Modifier.height(1.dp))

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .alpha(1f),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "Summer Blessing",
                                        fontSize = 12.sp,
                                        maxLines = 1,
                                        fontFamily = regularRobotoFontFamily,
                                        modifier = Modifier.weight(1f),
                                        color = Color.White
                                    )

                                    Image(
                                        painter = painterResource(R.drawable.share),
                                        contentDescription = "image",
                                        colorFilter = ColorFilter.tint(Color.White),
                                        modifier = Modifier
                                            .size(20.dp)
                                            .clip(CircleShape)
                                            .clickable {
                                                // Reads the book, chapter and verse of the row with
                                                // the latest timestamp. Any database exception is
                                                // caught and printed, so a tap never crashes the
                                                // screen.
                                                try {
                                                    val bibleDatabase =
                                                        bibleDatabase.getInstance(mainActivity)
                                                    // Stays empty when the latest row has no verse
                                                    // number, either null or empty.
                                                    var versenum = ""

                                                    // The verse number is looked up by the latest
                                                    // timestamp before it is assigned. This keeps a null
                                                    // or empty result from replacing the empty default.
                                                    if (!bibleDatabase
                                                            .verseofthedaydao()
                                                            .versenum(
                                                                bibleDatabase
                                                                    .verseofthedaydao()
                                                                    .displayMaxTImeStam()
                                                            )
                                                            .isNullOrEmpty()
                                                    ) {
                                                        versenum =
                                                            bibleDatabase
                                                                .verseofthedaydao()
                                                                .versenum(
                                                                    bibleDatabase
                                                                        .verseofthedaydao()
                                                                        .displayMaxTImeStam()
                                                                )
                                                    }

                                                    val bookenum = bibleDatabase.verseofthedaydao()
                                                        .booknum(
                                                            bibleDatabase
                                                                .verseofthedaydao()
                                                                .displayMaxTImeStam()
                                                        )
                                                    val chapternum = bibleDatabase
                                                        .verseofthedaydao()
                                                        .chapternum(
                                                            bibleDatabase
                                                                .verseofthedaydao()
                                                                .displayMaxTImeStam()
                                                        )

                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            },
                                        contentScale = ContentScale.FillHeight
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.width(1.dp))

                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                    {
                        // Separates the verse details from the footer row that holds the bookmark
                        // and open actions.
                        Divider(
                            modifier = Modifier,
                            thickness = 1.dp,
                            color = Color.LightGray
                        )
                    }

                    // Daily verse button layout
                    Headerfooter(
                        "${mainActivity.getString(R.string.reading)} ${
                            BooksVerses.booknumbers.singleOrNull {
                                it.BookNumber.toString()
                                    .toInt() == verseofthedayscreenbooknum
                            }!!.BookName
                        } ${verseofthedayscreenchapternum}", "", {

                            // The current verse of the day is saved as a bookmark. The screen
                            // fields are then reloaded from the bookmark table, so the title shows
                            // what was actually stored. A failure at any step shows the failure
                            // toast instead of the success toast.
                            try {
                                val bibleDatabase =
                                    bibleDatabase.getInstance(mainActivity)
                                bibleDatabase.verseofthedaydao()
                                    .intertoverseofthedaybookmark(
                                        verseofthedayscreenbooknum,
                                        verseofthedayscreenchapternum,
                                        verseofthedayscreentitle
                                    )

                                // These three reads overwrite the global book, chapter and title
                                // with the bookmark table's values. The heading text above
                                // recomposes from them.
                                verseofthedayscreenbooknum =
                                    bibleDatabase.verseofthedaydao()
                                        .displayBooknuminBookmarkTable()
                                verseofthedayscreenchapternum =
                                    bibleDatabase.verseofthedaydao()
                                        .displayChapterNumberinBookmarkTabe()
                                verseofthedayscreentitle =
                                    bibleDatabase.verseofthedaydao()
                                        .displayTitleInBookmarkTabe()

                                mainActivity.showToast("${mainActivity.getString(R.string.bookmarks_added)}")

                            } catch (e: Exception) {
                                mainActivity.showToast("${mainActivity.getString(R.string.bookmarks_failed_something_went_wrong)}")
                                e.printStackTrace()
                            }
                        },
                        {
                            // Opens the verse-of-the-day bottom sheet. Back closes it again.
                            verseofthedaybottomsheet.value = true
                        },
                        R.drawable.bookmark_sheet_new,
                        mainActivity
                    )
                }
            }

            item {
                // This scope belongs to this list item, so launched scrolls are cancelled if the
                // item leaves composition.
                val listScope = rememberCoroutineScope()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(homeScreencornersize))
                        .border(
                            width = 1.dp,
                            color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                                Color.LightGray
                            } else {
                                Color.LightGray
                            },
                            shape = RoundedCornerShape(homeScreencornersize)
                        )
                        .background(myPrimary)
                )
                {
                    Headerfooter(
                        mainActivity.getString(R.string.bible_books), "", {
                            try {
                                // The flag is set before the scroll, which makes the condition
                                // below always true on this path. The flag is also checked by the
                                // grid's testament entries.
                                bottomscrolltobookslist = true
                                if (bottomscrolltobookslist) {
                                    listScope.launch {
                                        // The scroll starts 500 ms after the tap rather than
                                        // immediately.
                                        delay(500)
                                        // The target is the position of the first menu whose title
                                        // contains "Old Testament". The index comes from the menu
                                        // list, not from the lazy list, and is used as a lazy item
                                        // index.
                                        val sectionIndex =
                                            listofmenus.indexOf(listofmenus.find { it.title.contains("Old Testament") })
                                        themesixmenuscreen.animateScrollToItem(index = sectionIndex)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        },
                        {

                        },
                        R.drawable.arrowforward,
                        mainActivity
                    )

                    Row(modifier = Modifier.padding(start = 10.dp)) {

                        // The Old Testament and New Testament tiles each take half of the row's
                        // width through equal weights.
                        Image(
                            painter = painterResource(R.drawable.oldtestamentbox),
                            contentDescription = "image",
                            colorFilter = ColorFilter.tint(Color.White),
                            modifier = Modifier
                                .weight(1f)
                                .border(0.2.dp, lightgray, RoundedCornerShape(5.dp))
                                .clip(CircleShape)
                                .alpha(0.7f)
                                .clickable {
                                    // Like the header action, this sets the flag and then scrolls.
                                    // Here the target is the fixed lazy item index 2, counted from
                                    // the list top.
                                    bottomscrolltobookslist = true
                                    if (bottomscrolltobookslist) {
                                        listScope.launch {
                                            themesixmenuscreen.animateScrollToItem(index = 2)
                                        }
                                    }
                                },
                            contentScale = ContentScale.FillHeight
                        )

                        Spacer(modifier = Modifier.width(10.dp))

                        Image(
                            painter = painterResource(R.drawable.newtestamentbox),
                            contentDescription = "image",
                            colorFilter = ColorFilter.tint(Color.White),
                            modifier = Modifier
                                .weight(1f)
                                .border(0.2.dp, lightgray, RoundedCornerShape(5.dp))
                                .clip(CircleShape)
                                .alpha(0.7f)
                                .clickable {
                                    // Scrolls to fixed lazy item index 3, which is one item
                                    // further than the Old Testament tile.
                                    bottomscrolltobookslist = true
                                    if (bottomscrolltobookslist) {
                                        listScope.launch {
                                            themesixmenuscreen.animateScrollToItem(index = 3)
                                        }
                                    }
                                },
                            contentScale = ContentScale.FillHeight
                        )

                        Spacer(modifier = Modifier.width(horizontalpadidng))
                    }

                    Spacer(modifier = Modifier.height(30.dp))
                }
            }

            // Menu entries, two per row
            gridItems(listofmenus.size, 2) { index ->
                val gridScope = rememberCoroutineScope()
                // The index comes from gridItems, which runs from 0 to the list size minus one, so
                // this lookup stays inside the list.
                val menu = listofmenus[index]
                Column(
                    modifier = Modifier
                        .size(itemSize)
                        .clickable {
                            // Actions are picked by exact title text. A menu whose title matches
                            // none of these strings falls through to the book content route at the
                            // end.
                            if (menu.title == "Weekly Trending Verses") {
                                // This flag is stored before navigating, so the books screen can
                                // tell it was opened from the home screen.
                                utils.sharedHelper.putBoolean(mainActivity, "fromhomescreen", true)
                                navController.navigate(Screens.Booksscreen.route)
                            } else if (menu.title == "Search") {
                                navController.navigate(Screens.Searchscreen.route)
                            } else if (menu.title == "Study Mode") {

                                // Study Mode does not navigate. It only runs the verses-of-the-day
                                // fetch with the activity as context.
                                getVersesofTheDay(mainActivity as Context)
                            } else if (menu.title == "Old Testament" || menu.title == "New Testament") {
                                // The title is stored for the books list screen before any
                                // navigation happens.
                                Bookslistscreentitle.value = menu.title
                                // Testament screens open only when the scroll flag is false. After
                                // a tile or header tap on the books card has set it to true, these
                                // entries only update the title.
                                if (!bottomscrolltobookslist) {
                                    // The index is that of the "Bible Books" entry, or -1 when no
                                    // menu has that title. It is saved globally and then used to
                                    // scroll the testament screen's list, if that list exists.
                                    val sectionIndex =
                                        listofmenus.indexOfFirst { it.title == "Bible Books" }
                                    Booksscreenscrollindex = sectionIndex
                                    gridScope.launch {
                                        themesix_Old_de_nt_screen?.animateScrollToItem(index = Booksscreenscrollindex)
                                    }

                                    if (menu.title == "Old Testament") {
                                        navController.navigate(Screens.Oldtestamentscreen.route)
                                    } else {
                                        navController.navigate(Screens.Newtestamentscreen.route)
                                    }
                                }
                            } else if (menu.title == "New Reading Plans") {
                                navController.navigate(Screens.Newreadingplanscreen.route)
                            } else {
                                // The route passes the menu title and the fixed value 1 as path
                                // segments. Titles containing "/" would split into extra segments.
                                navController.navigate("${Screens.Bookcontentscreen.route}/${menu.title}/${1}")
                                // Resets the shared scroll flags after navigating, so the content
                                // screen opens without a pending scroll.
                                bottomscrollValue.value = (false)
                                bottomscrollValueforstudy.value = ""
                            }
                        }
                )
                {
                    Image(
                        painter = painterResource(menu.icon),
                        contentDescription = "Menu icon",
                        modifier = Modifier
                            .padding(top = 25.dp)
                            .height(35.dp)
                            .aspectRatio(1f)
                            .clip(
                                RoundedCornerShape(
                                    topStart = 20.dp,
                                    bottomEnd = 20.dp,
                                    topEnd = 5.dp,
                                    bottomStart = 5.dp
                                )
                            ),
                        contentScale = ContentScale.FillHeight
                    )

                    Column(
                        modifier = Modifier.weight(1f)
                    ) {

                        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp)) {

                            Text(
                                text = menu.title,
                                fontSize = menusizeSH5,
                                fontFamily = regularRobotoFontFamily,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )

                            // The count badge and subtitle are drawn only when the menu has a
                            // non-empty count.
                            if (menu.count != "") {
                                Row(modifier = Modifier.padding(top = 5.dp)) {
                                    // Background is applied before clip, so the grey fill is drawn
                                    // as a full 20 dp square, not the rounded shape.
                                    Box(
                                        modifier = Modifier
                                            .padding(0.dp)
                                            .size(20.dp)
                                            .background(Color.Gray)
                                            .clip(RoundedCornerShape(cornerShape))
                                            .wrapContentSize()
                                            .align(Alignment.CenterVertically)
                                            .padding(2.dp)
                                    ) {
                                        Text(
                                            menu.count,
                                            fontSize = 12.sp,
                                            fontFamily = regularRobotoFontFamily,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis, modifier = Modifier
                                                .fillMaxSize()
                                                .align(Alignment.Center)
                                                .wrapContentSize(),
                                            textAlign = TextAlign.Center,
                                            color = Color.White
                                        )
                                    }


                                    Text(
                                        stringResource(R.string.subtitle),
                                        fontSize = 12.sp,
                                        fontFamily = regularRobotoFontFamily,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        color = lightgray,
                                        modifier = Modifier
                                            .padding(start = 5.dp)
                                            .align(Alignment.CenterVertically)
                                    )
                                }


                            }
                            Spacer(modifier = Modifier.height(25.dp))
                        }

                    }
                }
            }

            item {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        // These overlays are composed after the list inside the Box, so they draw on top of it.
        // Each one decides for itself whether it is visible.
        verseofthedaypopupview(mainActivity, navController)
        verseofthedaybottomsheet(mainActivity, navController, counter, coroutineScope)
        countervalue(mainActivity, navController, counter)
        shareDailyversewithImage(mainActivity, isDark)
        // The close-app popup shows only while the popup name is "AppClosePopup". Dismissing it
        // clears the name.
        closeappalert(mainActivity, commonpopupvariable.value == "AppClosePopup") {
            commonpopupvariable.value = ""
        }
        bookshowpopsheet(mainActivity, navController, counter, isDark)
    }

    // Back closes the open sheet first; with nothing open it asks to close the app
    BackHandler {
        // Back closes one layer per press, in this order: the verse-of-the-day sheet, the counter
        // sheet, then the book sheet. Only with none of them open does it ask to close the app.
        if (verseofthedaybottomsheet.value) {
            verseofthedaybottomsheet.value = false
        } else if (counter.value) {
            counter.value = false
        } else if (bookshowingSheet.value) {
            bookshowingSheet.value = false
        } else {
            commonpopupvariable.value = "AppClosePopup"
            // The close-app ad reference is cleared each time the close popup is requested.
            Close_App_Popup_Ads = null
        }
    }
}

/**
 * Runs its database reads on every composition, then always composes the share sheet with an empty
 * first argument.
 */
@Composable
fun shareDailyversewithImage(mainActivity: MainActivity, isDark: Boolean) {
    // Any exception from the reads is caught and printed. The share sheet after this block is
    // still composed when a read fails.
    try {
        val bibleDatabase = bibleDatabase.getInstance(mainActivity)
        // Stays empty when the latest row has no verse number.
        var versenum = ""

        if (!bibleDatabase
                .verseofthedaydao()
                .versenum(
                    bibleDatabase
                        .verseofthedaydao()
                        .displayMaxTImeStam()
                )
                .isNullOrEmpty()
        ) {
            versenum =
                bibleDatabase
                    .verseofthedaydao()
                    .versenum(
                        bibleDatabase
                            .verseofthedaydao()
                            .displayMaxTImeStam()
                    )
        }

        // Book and chapter are each read twice by the latest timestamp. The second read replaces
        // the first.
        var bookenum = bibleDatabase.verseofthedaydao()
            .booknum(
                bibleDatabase
                    .verseofthedaydao()
                    .displayMaxTImeStam()
            )
        bookenum = bibleDatabase.verseofthedaydao()
            .booknum(
                bibleDatabase
                    .verseofthedaydao()
                    .displayMaxTImeStam()
            )
        var chapternum = bibleDatabase
            .verseofthedaydao()
            .chapternum(
                bibleDatabase
                    .verseofthedaydao()
                    .displayMaxTImeStam()
            )
        chapternum = bibleDatabase
            .verseofthedaydao()
            .chapternum(
                bibleDatabase
                    .verseofthedaydao()
                    .displayMaxTImeStam()
            )

    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Composed outside the try block, so the sheet is present whatever the database returned.
    ShareBottomSheet("", mainActivity, isDark)
}
