/*
 * Draws one row of a lazy bookmark list for the bookmark at the given position. It finds the verse
 * text in versevalues by matching book, chapter and verse numbers, and the book title in readName
 * by book number. Both results go into AtomicReferences, which are shared with the action objects
 * built for the row. When utils.APPTHEME is 8, it formats a reference string and passes the text,
 * colours and four action objects to themeEightMyLibraryContentView. For any other theme, it
 * passes the raw lookups, a wrapped index and three other action objects to BookmarkItem.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.home.versevalues
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.verses_viewModel

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor value is captured once and shared by each row this object draws; only the
 * index differs between calls.
 */
class NewMyLibararyScreenBookMarkListInLibararyScreenInvokeInlinedItemsIndexedDefaultClosure2x3(
    private val items: List<Bookmarks>,
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val themeColor: Color,
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val istab: Boolean,
    private val versecondModel: verses_viewModel?,
    private val BibleSecondViewModels: BibleSecondViewModel?,
    private val fontSize: TextUnit,
    private val toast: MutableState<Boolean>,
    private val LoadIssueHanlder_mylibrary: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Example for the wrap below: index 7 gives 2 and index 10 gives 0, but index 5 stays 5
        // because the test is strictly greater, so itemIndex runs from 0 to 5.
        val bookmarks = items[index]
        // indexes above 5 wrap around modulo 5
        val itemIndex = if (index > 5) index % 5 else index

        // Book, chapter and verse are compared as stored on the bookmark, while the display string
        // below adds 1 to chapter and verse. If no entry matches, or the match has null content,
        // the reference holds null.
        val sampleverse = AtomicReference<String?>()
        sampleverse.set(
            versevalues.firstOrNull {
                it.book_num == bookmarks.booknum &&
                    it.chapter_num == bookmarks.chapternum &&
                    it.verse_num == bookmarks.versenum
            }?.content
        )
        val sample2 = AtomicReference<String?>()
        // Holds the title of the first readName entry with the same book number, or null if none
        // matches.
        sample2.set(readName.firstOrNull { it.book_num == bookmarks.booknum }?.title)

        // Only theme 8 takes this branch; every other value goes to BookmarkItem.
        if (utils.APPTHEME == 8) {
            val verseContent = sampleverse.get()
            // Null or empty lookups become empty strings here, whereas the else branch passes them
            // unchanged and possibly null.
            val verseText = if (verseContent.isNullOrEmpty()) "" else verseContent
            val bookTitle = sample2.get()
            val bookName = if (bookTitle.isNullOrEmpty()) "" else bookTitle
            // With chapternum 2 and versenum 3 this gives "Name 3:4". When utils.APPTYPE is 2 the
            // chapter is dropped, which gives "Name :4".
            val chapter: Any = if (utils.APPTYPE != 2) bookmarks.chapternum + 1 else ""
            val remember_SampleVerseBookFormat2 = "$bookName $chapter:${bookmarks.versenum + 1}"
            // isArabic is true only when the string resource reads exactly "true".
            val isArabic = mainActivity.getString(R.string.isarabic) == "true"
            val textColor = if (isDark) Color.White else Color.Black
            val copyAction = NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x1(
                sample2,
                bookmarks,
                sampleverse,
                mainActivity,
                toast
            )
            val openAction = NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x2(
                LoadIssueHanlder_mylibrary,
                coroutineScope,
                mainActivity,
                bookmarks,
                navController,
                sample2
            )
            val shareAction = NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x3(sample2, bookmarks, sampleverse)
            // Only the popup action is remembered, so it is rebuilt only when the callback or the
            // bookmark changes; the other three actions are new objects on each recomposition.
            val popupAction = remember(onCommonPopupValueAsign, bookmarks) {
                NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x4x1(onCommonPopupValueAsign, bookmarks)
            }
            themeEightMyLibraryContentView(
                themeColor,
                verseText,
                remember_SampleVerseBookFormat2,
                null,
                mainActivity,
                copyAction,
                openAction,
                shareAction,
                popupAction,
                isArabic,
                textColor,
                istab,
                isDark
            )
        } else {
            // This call gets itemIndex rather than the raw index, plus the title and verse
            // straight from the references, either of which may be null.
            BookmarkItem(
                itemIndex,
                bookmarks,
                mainActivity,
                versecondModel,
                BibleSecondViewModels,
                NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x5(
                    sample2,
                    bookmarks,
                    sampleverse,
                    mainActivity,
                    toast
                ),
                NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x6(
                    LoadIssueHanlder_mylibrary,
                    coroutineScope,
                    mainActivity,
                    bookmarks,
                    navController,
                    sample2
                ),
                NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x7(sample2, bookmarks, sampleverse),
                sample2.get(),
                sampleverse.get(),
                fontSize,
                onCommonPopupValueAsign
            )
        }
    }
}
