/*
 * A callback that receives a part-of-day code and opens the home screen at that code's daily
 * verse. The code picks the matching entry of dailyversedatas at index and copies its book,
 * chapter and start verse into a verse value. It then stores zero-based book and chapter numbers
 * in utils and shared preferences, and raises loadIssueHandler. Finally, a coroutine runs an
 * IO-context block and then navigates home.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyVerseVersContentsScreenClosure1x6x1x1(private val index: Int, val mainActivity: MainActivity,
                         val loadIssueHandler: MutableState<Boolean>,
                         private val scope: CoroutineScope,
                         private val navController: NavHostController) : (String) -> Unit {

    override fun invoke(now: String) {
        // Codes "1" and "2" choose the morning and afternoon names; any other code falls to the
        // evening name, and a null name becomes an empty string.
        val bibleBookName = if (now == "1") {
            dailyversedatas[index].moringVerseAndBookName.second ?: ""
        } else if (now == "2") {
            dailyversedatas[index].afterNoonVerseAndBookName.second ?: ""
        } else {
            dailyversedatas[index].eveVerseAndBookName.second ?: ""
        }
        // This all-zero value is replaced only when the code is "1", "2" or "3".
        var dbverseclass = verse(0, 0, 0, 0, "")
        when (now) {
            "1" -> {
                dbverseclass = verse(
                    0,
                    dailyversedatas[index].book_number_mrg,
                    dailyversedatas[index].chapter_number_mrg,
                    dailyversedatas[index].start_verse_number_mrg,
                    ""
                )
            }
            "2" -> {
                dbverseclass = verse(
                    0,
                    dailyversedatas[index].book_number_aft,
                    dailyversedatas[index].chapter_number_aft,
                    dailyversedatas[index].start_verse_number_aft,
                    ""
                )
            }
            "3" -> {
                dbverseclass = verse(
                    0,
                    dailyversedatas[index].book_number_eve,
                    dailyversedatas[index].chapter_number_eve,
                    dailyversedatas[index].start_verse_number_eve,
                    ""
                )
            }
        }

        // Positions are stored one less than the entry's numbers, so chapter 3 is saved as 2.
        utils.libearyChapterNo =
            dbverseclass.chapter_num - 1
        utils.sharedHelper.putInt(mainActivity,utils.booknum_key,dbverseclass.book_num - 1)
        utils.sharedHelper.putInt(mainActivity,utils.chapternum,dbverseclass.chapter_num - 1)

        utils.sharedHelper.putBoolean(mainActivity,"onetimeshowhomescreen",true)

        // The flag is raised synchronously, before the coroutine starts.
        loadIssueHandler.value = true
        scope.launch {
            // withContext suspends until the IO block finishes, so navigation happens only after
            // it.
            withContext(Dispatchers.IO, DailyVerseVersContentsScreenClosure1x6x1x1x1x1())
            // Every position is passed as a zero-based string, so start verse 5 becomes "4".
            navController.navigateToHomeScreen(
                booknum =( dbverseclass.book_num - 1).toString(),
                chapernum = (dbverseclass.chapter_num - 1).toString(),
                bookname =  bibleBookName, versenum = (dbverseclass.verse_num - 1).toString()){
                // Entries back to destination id 0 are popped from the back stack as part of this
                // navigation.
                popUpTo(0)

            }

        }
    }

}
