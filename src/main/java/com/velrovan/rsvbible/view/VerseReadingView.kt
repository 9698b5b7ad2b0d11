/*
 * Holds the reading screen's verse rows, the bar under the last verse and the verse menu, all
 * driven by top-level state from the home package (chapernum, verseIndex, popUp_state, markbutton
 * and utils.booknum) rather than by parameters. A tap on a verse fills that state through
 * onTabVerseCard, and VerseDecorationView shows the menu while popUp_state is non-zero. A chapter
 * move goes from previousChapter or nextChapter through changeChapter into goToChapter, which
 * writes preferences and state. changeChapter then scrolls the list back up and runs the
 * interstitial check.
 */
package com.velrovan.rsvbible.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.rsvbible.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.rsvbible.Entity.roomEntity.eng_verse
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.BottomMenuList
import com.velrovan.rsvbible.view.home.Bottompopup
import com.velrovan.rsvbible.view.home.TOUCHSTATE
import com.velrovan.rsvbible.view.home.autoScrollController
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.colorforNoteUpdateIcon
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.intersitial
import com.velrovan.rsvbible.view.home.markbutton
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.home.popUp_state
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.home.startIndex
import com.velrovan.rsvbible.view.home.textClickChecker
import com.velrovan.rsvbible.view.home.ticksetter
import com.velrovan.rsvbible.view.home.verseContent
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The reading screen's verse views, written from their closures (VerseReadingView*Closure*) and callers.

/**
 * Chapter change: onEnable when the timed interstitial runs (a timer view model whose ad ids and
 * type allow ads), onDisable otherwise.
 */
fun autoIntertialLoadEnbaleDurationCheck(mainActivity: MainActivity, onEnable: () -> Unit, onDisable: () -> Unit) {
    // Only an explicit true takes onEnable, so a null timerViewModel counts the same as false.
    if (timerViewModel?.isAdsIdconditionisStatisfied == true) onEnable() else onDisable()
}

/** Chapter change without the timed interstitial: the app's interstitial with its loader. */
fun autoIntertialDisableState(mainActivity: MainActivity, loadinDialogAds: MutableState<Boolean>, scope: CoroutineScope) {
    intersitial(mainActivity, loadinDialogAds, scope)
}

/** A tap on a verse: opens the verse menu for it with its note, colour and bookmark state. */
fun onTabVerseCard(
    verse: verse,
    index: Int,
    mainActivity: MainActivity,
    bookmarkObj: Bookmark_viewModel,
    noter: Note_viewModel,
    vercolorChanger: verseColorSaver_viewModel,
    homeViewmodelObj: homeViewmodel,
    darkmode: Boolean
) {
    // Ads are held before the empty check, so a tap on an empty verse still holds them even though
    // no menu opens.
    timerViewModel?.holdAdsPopupisOpen()
    // Empty content leaves all menu state untouched.
    if (verse.content.isNotEmpty()) {
        // popUp_state takes the value utils.heightforcircleshapeforcolor, and VerseDecorationView
        // shows the menu while it is non-zero. The writes that follow tell the menu which verse it
        // shows.
        popUp_state.intValue = utils.heightforcircleshapeforcolor
        // textClickChecker records the position in the list and verseIndex records the verse
        // number, so both the row and the verse are known.
        textClickChecker.intValue = index
        verseIndex.intValue = verse.verse_num
        colorforNoteUpdateIcon = when {
            // The note check uses utils.booknum and chapernum with the verse number just stored,
            // while the colour and bookmark lookups use the verse's own book and chapter fields. A
            // note takes priority over dark mode, so a verse with a note gets a red icon in either
            // theme.
            noter.NoteChecker(utils.booknum.value, chapernum.intValue, verseIndex.intValue) -> Color.Red
            darkmode -> Color.White
            else -> Color.Black
        }
        ticksetter.value = vercolorChanger.getColor(verse.book_num, verse.chapter_num, verse.verse_num)
        verseContent.value = verse.content
        // The bookmark state is kept on the view model, and the menu's bookmark icon reads it to
        // decide whether to paint itself green.
        homeViewmodelObj.Bookmark_button = bookmarkObj.BookmarkChecker(verse.book_num, verse.chapter_num, verse.verse_num)
    }
}

/** A press on a verse holds the auto scroll until it is released. */
suspend fun onPressGesture(scope: PressGestureScope) {
    // The finally block sets RELEASED even when the press or the gesture coroutine is cancelled,
    // so the auto scroll cannot stay held.
    try {
        autoScrollController = autoScrollController.copy(TOUCHSTATE.PRESSED)
        scope.awaitRelease()
    } finally {
        autoScrollController = autoScrollController.copy(TOUCHSTATE.RELEASED)
    }
}

/** Verse text in the reader's size, spacing and line height. */
@Composable
fun ColorChangeText(size: Int, spacing: Int, lineheight: Int, fontFamily: FontFamily, text: String, color: Color) {
    // Size and line height are offsets from a base. Size 0 gives 20 and line height 0 gives 30, so
    // size 4 with lineheight 6 gives 24 and 36. Spacing is used as sp directly.
    Text(
        text = text,
        modifier = Modifier.padding(10.dp),
        color = color,
        fontFamily = fontFamily,
        fontSize = (20 + size).nonScaledSp,
        letterSpacing = spacing.sp,
        lineHeight = (30 + lineheight).nonScaledSp
    )
}

/** One verse of the theme-8 reader: the chapter video before the first verse, then the verse card. */
@Composable
internal fun NewDesignReadingScreenView(
    bookmarkObj: Bookmark_viewModel,
    mainActivity: MainActivity,
    item: verse,
    noter: Note_viewModel,
    index: Int,
    chapterTitleList: List<Any?>,
    theme: String,
    vercolorChanger: verseColorSaver_viewModel,
    darkmode: Boolean,
    sliderPosition: Float,
    fontSpacing: Float,
    lineheight: Float,
    fonterFamily: FontFamily,
    versesecondvalue: List<Any?>,
    versesvalue: List<Any?>,
    listofverses: List<Any?>,
    chapterVideo: com.velrovan.rsvbible.view.home.HomeLazyScrollViewClosure1x2x1x1,
    homeViewmodelObj: homeViewmodel
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The chapter video sits only above index 0, so it scrolls with the first verse.
        if (index == 0) {
            chapterVideo()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(item) {
                    // The closure is built with this item and invoked with the pointer scope.
                    // Keying pointerInput on item restarts the gesture handling when the row shows
                    // a different verse.
                    VerseReadingViewNewDesignReadingScreenViewClosure1x3x1(item, index, noter, darkmode, vercolorChanger, homeViewmodelObj, bookmarkObj)(this)
                }
        ) {
            // The lists arrive as List<Any?> and are cast without a runtime check, so a wrong
            // element type shows up only when an element is read. versesvalue is turned into
            // strings with toString, so a null entry becomes the text null.
            @Suppress("UNCHECKED_CAST")
            VerseReadingViewNewDesignReadingScreenViewClosure1x3x2(
                vercolorChanger, item, darkmode, index, sliderPosition, fontSpacing, lineheight, fonterFamily,
                versesecondvalue as List<eng_verse>, versesvalue.map { it.toString() }, listofverses as List<verse>
            )()
        }
    }
}

/**
 * One verse of the other themes: the chapter title and video before the first verse, the verse
 * (tap opens its menu), and a note mark when the verse has a note (tap opens the note).
 */
@Composable
internal fun OtherVerseReadingScreen(
    darkmode: Boolean,
    versesvalue: List<Any?>,
    index: Int,
    mainActivity: MainActivity,
    marker: mark_viewModel,
    listofverses: List<Any?>,
    chapterTitleName: List<GroupModel>,
    verseList: List<verse>,
    theme: String,
    colorfortopbar: MutableState<Color>,
    bookmarkObj: Bookmark_viewModel,
    noter: Note_viewModel,
    vercolorChanger: verseColorSaver_viewModel,
    textBlinker: MutableState<Color>,
    sliderPosition: Float,
    fontSpacing: Float,
    lineheight: Float,
    versesecondvalue: List<Any?>,
    fonterFamily: FontFamily,
    verModel: verse_viewModel,
    item: verse,
    chapterVideo: com.velrovan.rsvbible.view.home.HomeLazyScrollViewClosure1x2x1x2,
    homeViewmodelObj: homeViewmodel
) {
    val textColor = if (darkmode) Color.White else Color.Black
    Column(modifier = Modifier.fillMaxWidth()) {
        if (index == 0) {
            chapterVideo()
        }
        // The colour follows a priority order: the row at startIndex takes the blinking colour,
        // then a saved highlight, then black or white according to dark mode.
        val color = when {
            startIndex.intValue == index -> textBlinker.value
            // The saved colour string is parsed with toColorInt, which throws on a string that is
            // not a colour.
            vercolorChanger.check(item.book_num, item.chapter_num, item.verse_num) ->
                Color(vercolorChanger.getColor(item.book_num, item.chapter_num, item.verse_num).toColorInt())
            else -> textColor
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(item) {
                    // coroutineScope runs the closure as the suspending gesture block with the
                    // pointer scope captured, and pointerInput restarts it when item changes.
                    coroutineScope(VerseReadingViewOtherVerseReadingScreenClosure1x3x1(this@pointerInput, item, index, mainActivity, bookmarkObj, noter, vercolorChanger, homeViewmodelObj, darkmode))
                },
            verticalAlignment = Alignment.Top
        ) {
            // The number shown is verse_num + 1, so verse_num is zero-based: verse_num 0 is
            // displayed as 1 followed by the content.
            ColorChangeText(sliderPosition.toInt(), fontSpacing.toInt(), lineheight.toInt(), fonterFamily, "${item.verse_num + 1} ${item.content}", color)
        }
        // NoteChecker runs on every recomposition of the row, and the note icon appears only when
        // it returns true.
        if (noter.NoteChecker(item.book_num, item.chapter_num, item.verse_num)) {
            Image(
                painter = painterResource(R.drawable.notes_icon_versereadscreen),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(20.dp)
                    .noRippleClickable(onClick = VerseReadingViewOtherVerseReadingScreenClosure1x6x1x1x1x2(homeViewmodelObj, bookmarkObj, verseList, index, verModel))
            )
        }
    }
}

/** Moves the reader to a book and chapter, storing them as the reading position. */
private fun goToChapter(mainActivity: MainActivity, marker: mark_viewModel, book: Int, chapter: Int) {
    // verseIndex goes back to 0 so the new chapter starts at its first verse. Both preferences and
    // in-memory state are written, so a restart and the current screen agree.
    verseIndex.intValue = 0
    utils.sharedHelper.putInt(mainActivity, utils.chapternum, chapter)
    chapernum.intValue = chapter
    utils.sharedHelper.putInt(mainActivity, utils.booknum_key, book)
    utils.booknum.value = book
    // markbutton is refreshed from the mark store, so the bar shows the new chapter's read state.
    markbutton = marker.finder(book, chapter)
}

/** The chapter before the current one (the last chapter of the book before, at a book's start); null at Genesis 1. */
private fun previousChapter(): Pair<Int, Int>? = when {
    chapernum.intValue > 0 -> Pair(utils.booknum.value, chapernum.intValue - 1)
    // At chapter 0 of book 5, where book 4 has 34 chapters, the result is (4, 33). If book 4 is
    // not in readName, the count falls back to 1 and the result is (4, 0).
    utils.booknum.value > 0 -> Pair(utils.booknum.value - 1, (readName.find { it.book_num == utils.booknum.value - 1 }?.chapter_count ?: 1) - 1)
    else -> null
}

/** The chapter after the current one (the next book's first, at a book's end); null after the last book. */
private fun nextChapter(): Pair<Int, Int>? {
    // An unknown current book counts as 0 chapters, so the first branch never matches and the move
    // goes to the next book if readName has it.
    val count = readName.find { it.book_num == utils.booknum.value }?.chapter_count ?: 0
    return when {
        // For book 0 with 50 chapters, chapter 48 gives (0, 49), and at chapter 49 the next branch
        // gives (1, 0).
        chapernum.intValue + 1 < count -> Pair(utils.booknum.value, chapernum.intValue + 1)
        // The next book must be listed in readName under book_num + 1, so a gap in the numbering
        // returns null.
        readName.any { it.book_num == utils.booknum.value + 1 } -> Pair(utils.booknum.value + 1, 0)
        else -> null
    }
}

/** Opens a chapter from the mark-as-read bar: back to the top of the list and the chapter-change interstitial check. */
private fun changeChapter(
    mainActivity: MainActivity,
    marker: mark_viewModel,
    target: Pair<Int, Int>?,
    coroutineScope: CoroutineScope,
    scrollTop: suspend (CoroutineScope) -> Unit,
    onEnable: () -> Unit,
    onDisable: () -> Unit
) {
    // A null target, at the start of the first book or the end of the last, does nothing: no state
    // change, no scroll and no ad check.
    if (target == null) return
    goToChapter(mainActivity, marker, target.first, target.second)
    // The scroll runs in its own coroutine, so it does not delay the interstitial check that
    // follows.
    coroutineScope.launch(block = scrollTop)
    // Without internet the interstitial check is skipped entirely, but the chapter still changes.
    if (checkForInternet(mainActivity)) {
        autoIntertialLoadEnbaleDurationCheck(mainActivity, onEnable, onDisable)
    }
}

/** Marks the current chapter as read, or takes the mark away when it is marked. */
private fun toggleMarkAsRead(marker: mark_viewModel) {
    // The branch is chosen from the stored marks rather than from markbutton, so the toggle
    // follows the database even if markbutton is stale.
    if (marker.finder(utils.booknum.value, chapernum.intValue)) {
        marker.deleter(utils.booknum.value, chapernum.intValue)
        markbutton = false
    } else {
        marker.insertnewmark(MarkAsReadEntity(0, utils.booknum.value, chapernum.intValue))
        markbutton = true
    }
}

/**
 * Bar under the last verse (themes other than 8): previous chapter, mark the chapter as read
 * (marking moves on to the next chapter), next chapter.
 */
@Composable
fun CommonMarkAsReadView(
    darkmode: Boolean,
    toolbarOffsetHeightPx: MutableState<Int>,
    mainActivity: MainActivity,
    indexs: MutableState<Int>,
    verModel: verse_viewModel,
    showtop: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    pagerStateforlazycolumn: LazyListState,
    marker: mark_viewModel,
    fonterFamily: FontFamily,
    loadinDialogAds: MutableState<Boolean>,
    homeViewmodelObj: homeViewmodel
) {
    val textColor = if (darkmode) Color.White else Color.Black
    // markbutton is reset from finder each time the bar composes, so the button colour matches the
    // stored mark for the current chapter.
    markbutton = marker.finder(utils.booknum.value, chapernum.intValue)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // At book 0, chapter 0, previousChapter returns null and the tap does nothing.
        IconButton(onClick = {
            changeChapter(mainActivity, marker, previousChapter(), coroutineScope,
                VerseReadingViewCommonMarkAsReadViewClosure1x1x1x1(pagerStateforlazycolumn),
                VerseReadingViewCommonMarkAsReadViewClosure1x1x1x2,
                VerseReadingViewCommonMarkAsReadViewClosure1x1x1x3(mainActivity, loadinDialogAds, coroutineScope))
        }) {
            Icon(Icons.Default.KeyboardArrowLeft, "", tint = textColor)
        }
        // The mark state is read before toggling. Marking an unread chapter also moves on to the
        // next chapter, while unmarking a read chapter leaves the reader where it is.
        Button(
            onClick = {
                val wasMarked = markbutton
                toggleMarkAsRead(marker)
                if (!wasMarked) {
                    changeChapter(mainActivity, marker, nextChapter(), coroutineScope,
                        VerseReadingViewCommonMarkAsReadViewClosure1x1x2x2(pagerStateforlazycolumn),
                        VerseReadingViewCommonMarkAsReadViewClosure1x1x2x3,
                        VerseReadingViewCommonMarkAsReadViewClosure1x1x2x4(mainActivity, loadinDialogAds, coroutineScope))
                }
            },
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = if (markbutton) Color.Green else Color.Gray)
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.mark_as_read),
                color = Color.White,
                fontFamily = fonterFamily
            )
        }
        // Both branches call changeChapter with the same target and differ only in the closure
        // instances passed: one for crossing into a new book, one for staying in it. A null target
        // falls into the else branch and does nothing.
        IconButton(onClick = {
            val target = nextChapter()
            if (target != null && target.first != utils.booknum.value) {
                changeChapter(mainActivity, marker, target, coroutineScope,
                    VerseReadingViewCommonMarkAsReadViewClosure1x1x9x2(pagerStateforlazycolumn),
                    VerseReadingViewCommonMarkAsReadViewClosure1x1x9x3,
                    VerseReadingViewCommonMarkAsReadViewClosure1x1x9x4(mainActivity, loadinDialogAds, coroutineScope))
            } else {
                changeChapter(mainActivity, marker, target, coroutineScope,
                    VerseReadingViewCommonMarkAsReadViewClosure1x1x8x2(pagerStateforlazycolumn),
                    VerseReadingViewCommonMarkAsReadViewClosure1x1x8x3,
                    VerseReadingViewCommonMarkAsReadViewClosure1x1x8x4(mainActivity, loadinDialogAds, coroutineScope))
            }
        }) {
            Icon(Icons.Default.KeyboardArrowRight, "", tint = textColor)
        }
    }
}

/** The theme-8 bar under the last verse: as CommonMarkAsReadView, in the theme's colour. */
@Composable
fun NewDesignForAllinOneBibleMarkAsReadView(
    darkmode: Boolean,
    toolbarOffsetHeightPx: MutableState<Int>,
    mainActivity: MainActivity,
    indexs: MutableState<Int>,
    verModel: verse_viewModel,
    showtop: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    pagerStateforlazycolumn: LazyListState,
    marker: mark_viewModel,
    fonterFamily: FontFamily,
    theme: String,
    loadinDialogAds: MutableState<Boolean>,
    homeViewmodelObj: homeViewmodel
) {
    // An empty theme string falls back to the default colour, and any other string must parse as a
    // colour or toColorInt throws.
    val themeColor = Color(theme.ifEmpty { "#3e54af" }.toColorInt())
    markbutton = marker.finder(utils.booknum.value, chapernum.intValue)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = {
            changeChapter(mainActivity, marker, previousChapter(), coroutineScope,
                VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x1x1(pagerStateforlazycolumn),
                VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x1x2,
                VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x1x3(mainActivity, loadinDialogAds, coroutineScope))
        }) {
            Icon(Icons.Default.KeyboardArrowLeft, "", tint = themeColor)
        }
        // The flow is the same as in the common bar, but an unmarked chapter shows the theme
        // colour instead of gray; a marked chapter is green in both.
        Button(
            onClick = {
                val wasMarked = markbutton
                toggleMarkAsRead(marker)
                if (!wasMarked) {
                    changeChapter(mainActivity, marker, nextChapter(), coroutineScope,
                        VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x3x2(pagerStateforlazycolumn),
                        VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x3x3,
                        VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x3x4(mainActivity, loadinDialogAds, coroutineScope))
                }
            },
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = if (markbutton) Color.Green else themeColor)
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.mark_as_read),
                color = Color.White,
                fontFamily = fonterFamily
            )
        }
        IconButton(onClick = {
            val target = nextChapter()
            if (target != null && target.first != utils.booknum.value) {
                changeChapter(mainActivity, marker, target, coroutineScope,
                    VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x12x2(pagerStateforlazycolumn),
                    VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x12x3,
                    VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x12x4(mainActivity, loadinDialogAds, coroutineScope))
            } else {
                changeChapter(mainActivity, marker, target, coroutineScope,
                    VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x10x2(pagerStateforlazycolumn),
                    VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x10x3,
                    VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x10x4(mainActivity, loadinDialogAds, coroutineScope))
            }
        }) {
            Icon(Icons.Default.KeyboardArrowRight, "", tint = themeColor)
        }
    }
}

/**
 * The verse menu: highlight colours on top, the verse with its reference, the row of actions
 * (bookmark, note, share, copy ... from homeViewmodel.listofbottompopup) and a banner under it.
 */
@Composable
fun VerseDecorationView(
    booknum: Int,
    chapernum: Int,
    verseIndex: Int,
    mainActivity: MainActivity,
    vercolorChanger1: verseColorSaver_viewModel,
    bookName: String,
    onClickDecorationMenu: (Int) -> Unit,
    popUpState: MutableIntState,
    theme: String,
    scope: CoroutineScope,
    loginApisObj: LoginApis,
    showSnacBarShow: () -> Unit,
    loadBottomMenu: (MainActivity) -> Unit,
    listofbottompopup: StateFlow<BottomMenuList>,
    bookmarkObj: Bookmark_viewModel,
    homeViewmodelObj: homeViewmodel,
    verseReportView: @Composable () -> Unit,
    verModel: verse_viewModel
) {
    // The bottom menu list is collected as state, so the action row recomposes when loadBottomMenu
    // publishes it.
    val listOfBottomPopupMenu = listofbottompopup.collectAsState()
    // popupHide animates between 0 and 1, so the layer stays composed while the value shrinks
    // after popUpState returns to 0.
    val popupHide = animateFloatAsState(targetValue = if (popUpState.intValue != 0) 1f else 0f, label = "popup")
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect loads the menu once each time the view enters composition,
        // not once per verse.
        loadBottomMenu(mainActivity)
    }
    // Keyed on book, chapter and verse, the effect reruns whenever the selected verse changes, and
    // the previous run is cancelled.
    LaunchedEffect(booknum, chapernum, verseIndex, block = VerseReadingViewVerseDecorationViewClosure2x1(vercolorChanger1, booknum, chapernum, verseIndex, homeViewmodelObj, bookmarkObj))
    // Back closes the menu only while it is open. With popUpState at 0 the handler is disabled and
    // back goes to the screen below.
    BackHandler(enabled = popUpState.intValue != 0, onBack = VerseReadingViewVerseDecorationViewClosure2x3(homeViewmodelObj, mainActivity))
    // The layer covers the screen only while the popup is open (or still shrinking away), and holds taps only while it is open
    if (popUpState.intValue != 0 || popupHide.value > 0f) Box(
        modifier = Modifier
            .fillMaxSize()
            .then(if (popUpState.intValue != 0) Modifier.noRippleClickable(onClick = VerseReadingViewVerseDecorationViewClosure) else Modifier)
    ) {
        // The menu content receives the animation value and the collected menu list, and it is
        // invoked with this BoxScope.
        VerseReadingViewVerseDecorationViewClosure2x2x1(
            popupHide, booknum, chapernum, verseIndex, mainActivity, vercolorChanger1, scope, loginApisObj, showSnacBarShow,
            homeViewmodelObj, theme, verModel, bookName, listOfBottomPopupMenu, onClickDecorationMenu
        )(this)
        // The report view is drawn after the menu in the same Box, so it sits on top of it.
        verseReportView()
    }
}

/** Highlight colours of the verse menu; the verse's colour carries a tick. */
@Composable
fun VerseDecorationViewTopAppBar(
    booknum: Int,
    chapernum: Int,
    verseIndex: Int,
    mainActivity: MainActivity,
    vercolorChanger1: verseColorSaver_viewModel,
    scope: CoroutineScope,
    loginApisObj: LoginApis,
    showSnacBarShow: () -> Unit,
    homeViewmodelObj: homeViewmodel
) {
    // There is one row entry per colour string in utils.color_popup_highlight.
    val items: List<String> = utils.color_popup_highlight
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        // contentType is built from a default closure and the list, and each item's content is a
        // closure invoked with the item scope and the index.
        items(
            count = items.size,
            contentType = VerseReadingViewVerseDecorationViewTopAppBarInvokeInlinedItemsDefaultClosure1x3(VerseReadingViewVerseDecorationViewTopAppBarInvokeInlinedItemsDefaultClosure1x1, items)
        ) { index ->
            VerseReadingViewVerseDecorationViewTopAppBarInvokeInlinedItemsDefaultClosure1x4(
                items, homeViewmodelObj, scope, vercolorChanger1, booknum, chapernum, verseIndex, mainActivity, showSnacBarShow, loginApisObj
            )(this, index)
        }
    }
}

/** The selected verse and its reference, over the action row of the verse menu. */
@Composable
fun ContentImageView(modifier: Modifier, mainActivity: MainActivity, verseText: String, reference: String) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(text = verseText, fontSize = 18.nonScaledSp, color = Color.Black)
        Text(text = reference, fontSize = 14.nonScaledSp, color = Color.Gray, modifier = Modifier.padding(top = 6.dp))
    }
}

/** Hint under the action row that it scrolls sideways. */
@Composable
fun ScrollForMoreOptionText() {
    // LocalContext.current is used only to read resources, so this works with any Context, unlike
    // the MainActivity casts elsewhere in the file.
    val mainActivity = LocalContext.current
    Text(
        text = mainActivity.resources.getString(R.string.scroll_for_more_options),
        modifier = Modifier.fillMaxWidth(),
        color = Color.Gray,
        fontSize = 12.nonScaledSp,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center
    )
}

/** Banner at the foot of the verse menu. */
internal class VerseReadingViewVerseDecorationViewClosure2x2x1x2(private val theme: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cast requires this composition to run inside a MainActivity; a wrapped context
        // throws ClassCastException.
        val mainActivity = LocalContext.current as MainActivity
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(Color(theme.ifEmpty { "#3e54af" }.toColorInt()))) {
            ads_Controller().BannerAdView_popup(mainActivity, BannerAdStaus.SingleBanner)
        }
    }
}

/** Action row placeholder while the menu list loads. */
internal class VerseReadingViewVerseDecorationViewClosure2x2x1x3x1x1(private val activity: MainActivity) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Five gray tiles fill the row while the list loads, and utils.isTabDevice chooses 60 dp
        // or 40 dp tiles.
        scope.items(5) {
            Card(
                modifier = Modifier
                    .padding(10.dp)
                    .size(if (utils.isTabDevice(activity)) 60.dp else 40.dp),
                backgroundColor = Color.LightGray,
                shape = RoundedCornerShape(8.dp)
            ) {}
        }
    }
}

/** Content type of an action of the verse menu. */
internal class VerseReadingViewVerseDecorationViewInvokeInlinedItemsDefaultClosure2x2x1x3x1x2x1(val item: Bottompopup)

/** A tap on an action of the verse menu. */
internal class VerseReadingViewVerseDecorationViewClosure2x2x1x3x1x2x1x1x1(
    private val onClickDecorationMenu: (Int) -> Unit,
    private val bottompopup: Bottompopup
) : () -> Unit {
    override fun invoke() {
        // The action is identified only by its icon resource id, so actions that share an icon run
        // the same branch.
        onClickDecorationMenu(bottompopup.icon)
    }
}

/** The icon of an action of the verse menu; the bookmark shows whether the verse is bookmarked. */
internal class VerseReadingViewVerseDecorationViewClosure2x2x1x3x1x2x1x2x1(
    private val bottompopup: Bottompopup,
    private val viewmodel: homeViewmodel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            // Only the bookmark icon gets a green background, and only while Bookmark_button is
            // true; onTabVerseCard sets that flag for the tapped verse.
            Image(
                painter = painterResource(bottompopup.icon),
                contentDescription = bottompopup.title,
                modifier = Modifier
                    .padding(8.dp)
                    .background(if (bottompopup.icon == R.drawable.n_bookmark && viewmodel.Bookmark_button) Color.Green else Color.Transparent)
            )
        }
    }
}
