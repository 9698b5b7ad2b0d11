/*
 * Saves the entry at index as the reading position and navigates home after a pause. invoke runs
 * showHomeScreen, which writes the one-time flag, book_num and chapter_num through
 * utils.sharedHelper and sets utils.libearyChapterNo. It then launches a coroutine that waits 500
 * ms and calls navigateToHomeScreen with the entry's values as strings.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import com.velrovan.rsvbible.view.home.readName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5x1x2x3(private val mainActivity: MainActivity,
                            private val mainviewmodel: mainviewmodel,
                            private val index: Int,
                            private val scope: CoroutineScope,
                            private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        showHomeScreen()
    }

    fun showHomeScreen() {
        utils.sharedHelper.putBoolean(mainActivity,"onetimeshowhomescreen",true)
        utils.sharedHelper.putInt(mainActivity,utils.booknum_key,
            mainviewmodel.allBooksContent[index].book_num
        )
        utils.sharedHelper.putInt(mainActivity,utils.chapternum,
            mainviewmodel.allBooksContent[index].chapter_num
        )
        utils.libearyChapterNo =
            mainviewmodel.allBooksContent[index].chapter_num
        scope.launch {
            withContext(Dispatchers.IO) {
                // Only the delay runs on Dispatchers.IO. The code after it resumes in the scope's
                // own context and reads allBooksContent again, so it sees the list as it is after
                // the wait.
                delay(500)
            }
            val booknameid =
                mainviewmodel.allBooksContent[index].book_num.toString()
            // Unlike the share and copy text, no 1 is added here, so chapter_num 4 is passed as
            // "4".
            val chapterno =
                mainviewmodel.allBooksContent[index].chapter_num.toString()
            val bookname =
                readName.firstOrNull {
                    it.book_num == mainviewmodel.allBooksContent[index].book_num
                }?.title
            val verseno =
                mainviewmodel.allBooksContent[index].verse_num.toString()
            navController.navigateToHomeScreen(
                booknameid,
                chapterno,
                bookname.toString(),
                verseno,
            ) {
                popUpTo(0)
            }
        }
    }
}
