/*
 * Opens the home screen at the book, chapter and verse stored for one part of the day of a daily
 * entry. It picks the entry's fields by now, saves the 0-based book and chapter to utils and
 * shared preferences, and sets loadIssueHandler to true. It then navigates after a short pause
 * inside the given coroutine scope.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyVerseVersContentsScreenClosure1x5x1x1(
    private val index: Int,
    private val mainActivity: MainActivity,
    private val loadIssueHandler: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,

) : (String) -> Unit {
    override fun invoke(now: String) {
        // Only "1" and "2" are handled separately here. Any other value, including "3", takes the
        // evening name, and a null name becomes an empty string.
        val name =
            if (now=="1") {
                dailyversedatas[index].moringVerseAndBookName.second
            } else if (now=="2") {
                dailyversedatas[index].afterNoonVerseAndBookName.second
            } else {
                dailyversedatas[index].eveVerseAndBookName.second
            }
        val bookname = name?: ""

        // Unlike the name lookup above, an unknown now falls through to an all-zero verse here.
        // The subtractions below then produce -1 for the book, chapter and verse, passed as "-1".
        val verse_Chapter = when(now) {
            "1" -> verse(0, dailyversedatas[index].book_number_mrg, dailyversedatas[index].chapter_number_mrg, dailyversedatas[index].start_verse_number_mrg, "")
            "2" -> verse(0, dailyversedatas[index].book_number_aft, dailyversedatas[index].chapter_number_aft, dailyversedatas[index].start_verse_number_aft, "")
            "3" -> verse(0, dailyversedatas[index].book_number_eve, dailyversedatas[index].chapter_number_eve, dailyversedatas[index].start_verse_number_eve, "")
            else ->  verse(0, 0, 0, 0, "")
        }

        utils.libearyChapterNo = verse_Chapter.chapter_num - 1
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, verse_Chapter.book_num - 1)
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, verse_Chapter.chapter_num - 1)
        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
        loadIssueHandler.value = true
        // The 500 ms wait runs on the IO dispatcher. Navigation then continues in the scope's own
        // context, after the preferences above have already been written.
        scope.launch {
            withContext(Dispatchers.IO) {
                delay(500)
            }
            navController.navigateToHomeScreen((verse_Chapter.book_num - 1).toString(), (verse_Chapter.chapter_num - 1).toString(), bookname, (verse_Chapter.verse_num - 1).toString()) { popUpTo(0) }
        }
    }
}
