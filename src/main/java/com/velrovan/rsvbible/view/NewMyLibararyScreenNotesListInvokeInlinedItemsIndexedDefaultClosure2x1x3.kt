/*
 * Renders one row of the notes list for a given index. It finds the verse text in versevalues and
 * the book title in readName by matching the note's book, chapter and verse numbers, and holds
 * each result in an AtomicReference that the click handlers receive. When utils.APPTHEME is 8, it
 * hands the text and a built reference label to themeEightNoteView. Otherwise it draws a clickable
 * white rounded card whose body comes from the ...2x1x1x4 closure.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.clickable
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

import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.home.versevalues
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.verses_viewModel

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

class NewMyLibararyScreenNotesListInvokeInlinedItemsIndexedDefaultClosure2x1x3(
    val items: List<NoteEntity>,
    val noteLiveData: List<NoteEntity>,
    val mainActivity: MainActivity,
    val isDark: Boolean,
    val themeColor: Color,
    val toast: MutableState<Boolean>,
    val onCommonPopupValueAsign: (String) -> Unit,
    val fonterFamily: FontFamily,
    val versecondModel: verses_viewModel?,
    val loadIssueHanlder_mylibrary: MutableState<Boolean>,
    val scope: CoroutineScope,
    val navController: NavHostController,
    val fontSize: TextUnit,
    val bibleSecondViewModels: BibleSecondViewModel?
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // The note comes from items, but every lookup below indexes noteLiveData, so the two lists
        // must line up by index; a shorter noteLiveData throws.
        val note = items[index]
        val url = AtomicReference<String?>()
        // If no verse matches all three numbers, find returns null and url holds null.
        url.set(versevalues.find {
            it.book_num == noteLiveData[index].booknum && it.chapter_num == noteLiveData[index].chapternum &&
                    it.verse_num == noteLiveData[index].versenum
        }?.content)

        val bookname = AtomicReference<String?>()

        // If no entry matches the book number, bookname holds null, and both the label and the
        // click handlers see that null.
        bookname.set(readName.find {
            it.book_num == noteLiveData[index].booknum
        }?.title)
        if (utils.APPTHEME == 8) {
            var content: String = ""
            // A null or empty verse text leaves content as "".
            if (!url.get().isNullOrEmpty()) {
                content = url.get()!!
            }

            // The numbers are shown one higher than stored, so for book "Ruth", chapter 2 and
            // verse 4 the label is "Ruth 3 : 5". When utils.APPTYPE is 2, the chapter is dropped,
            // giving "Ruth  : 5". A null title prints as "null".
            var bookname2: String =
                "${bookname.get()} ${if (utils.APPTYPE != 2) (noteLiveData[index].chapternum + 1) else ""} : ${(noteLiveData[index].versenum + 1)}"

            var isTabDevice = utils.isTabDevice(mainActivity)
            themeEightNoteView(
                isDark, content, themeColor, bookname2,
                NewMyLibararyScreenNotesListClosure2x1x1x1(bookname, url, note, toast),
                NewMyLibararyScreenNotesListClosure2x1x1x2(
                    onCommonPopupValueAsign,
                    noteLiveData,
                    index
                ), isTabDevice
            )
        } else {


            // Because clickable comes before padding in the modifier chain, the 15dp and 10dp
            // padding lies inside the clickable area. The content lambda builds a new closure on
            // every recomposition and invokes it at once.
            Card(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable(
                        onClick = NewMyLibararyScreenNotesListClosure2x1x1x3(bookname, url, note, toast)
                    )
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                RoundedCornerShape(10.dp),
                Color.White,
                elevation = 10.dp,
                content = { NewMyLibararyScreenNotesListClosure2x1x1x4(
                    note,
                    mainActivity,
                    fonterFamily,
                    versecondModel,
                    noteLiveData,
                    index,
                    onCommonPopupValueAsign,
                    bookname,
                    themeColor,
                    loadIssueHanlder_mylibrary,
                    scope,
                    navController,
                    fontSize,
                    bibleSecondViewModels
                )() }
            )
        }
    }
}
