/*
 * Renders one highlighted verse as a lazy list row, looked up by index in liveVerseColor. It finds
 * the verse text in versevalues and the book title in readName using the stored book, chapter and
 * verse numbers. It then either passes them, with four function objects, to
 * themeEightMyLibraryContentView or draws a card whose body is another function object built from
 * the same data. Each of these objects reads its own entry from the same list and index.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.home.versevalues
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.verses_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * LazyItemScope.(index) lambda for highLightedTextList.
 */
class NewMyLibararyScreenHighLightedTextListClosure2x1(
    private val themeColor: Color,
    private val liveVerseColor: List<versecolorSaver>,
    private val mainActivity: MainActivity,
    private val isTab: Boolean,
    private val isDark: Boolean,
    private val toast: MutableState<Boolean>,
    private val loadIssueHandler: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val versecondModel: verses_viewModel?,
    private val fontSize: TextUnit,
    private val fontFamily: FontFamily,
    private val bibleSecondViewModel: BibleSecondViewModel?
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Called with the row index, which must be below liveVerseColor.size because each lookup below
     * reads liveVerseColor[index].
     */
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The verse must match on book, chapter and verse number together. With no match,
        // verse_name is null and is shown as an empty string in the themed view.
        val verse_name = versevalues.find {
            it.book_num == liveVerseColor[index].booknum &&
                it.chapter_num == liveVerseColor[index].chapternum &&
                it.verse_num == liveVerseColor[index].versenum
        }?.content
        // This is null when readName has no entry for the book number, and the reference then
        // starts with an empty title.
        val verseBook = readName.find { it.book_num == liveVerseColor[index].booknum }?.title

        // Only APPTHEME 8 uses the themed content view; every other value falls through to the
        // card layout.
        if (utils.APPTHEME == 8) {
            // The stored chapter and verse numbers are shifted up by one, so chapternum 2 and
            // versenum 4 give "Title 3 : 5"; when APPTYPE is 2 the chapter is left out. The Arabic
            // flag is the isarabic string resource compared with "true". The colour is parsed from
            // the entry's verseColor and falls back to #000000 when index is not below the list
            // size.
            themeEightMyLibraryContentView(
                themeColor,
                verse_name?.ifEmpty { "" } ?: "",
                "${verseBook?.ifEmpty { "" } ?: ""} ${if (utils.APPTYPE != 2) liveVerseColor[index].chapternum + 1 else ""} : ${liveVerseColor[index].versenum + 1}",
                null,
                mainActivity,
                NewMyLibararyScreenHighLightedTextListClosure2x1x1(
                    liveVerseColor,
                    index,
                    verseBook,
                    verse_name,
                    mainActivity,
                    toast
                ),
                NewMyLibararyScreenHighLightedTextListClosure2x1x2(
                    liveVerseColor,
                    index,
                    loadIssueHandler,
                    scope,
                    mainActivity,
                    navController,
                    verseBook
                ),
                NewMyLibararyScreenHighLightedTextListClosure2x1x3(
                    liveVerseColor,
                    index,
                    verseBook,
                    verse_name
                ),
                NewMyLibararyScreenHighLightedTextListClosure2x1x4(
                    onCommonPopupValueAsign,
                    liveVerseColor,
                    index
                ),
                mainActivity.getString(R.string.isarabic) == "true",
                Color(
                    android.graphics.Color.parseColor(
                        if (liveVerseColor.size > index) liveVerseColor[index].verseColor else "#000000"
                    )
                ),
                isTab,
                isDark
            )
        } else {
            // The card has a fixed light background, 15dp side padding and 10dp vertical padding.
            // Its content lambda builds the body object and invokes it at once, so a new instance
            // is made each time the content recomposes.
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color(0xFFFAFAFA),
                elevation = 8.dp,
                content = {
                    NewMyLibararyScreenHighLightedTextListClosure2x1x5(
                    versecondModel,
                    liveVerseColor,
                    index,
                    verseBook,
                    verse_name,
                    mainActivity,
                    onCommonPopupValueAsign,
                    fontSize,
                    fontFamily,
                    bibleSecondViewModel,
                    toast,
                    loadIssueHandler,
                    scope,
                    navController
                    )()
                }
            )
        }
    }
}
