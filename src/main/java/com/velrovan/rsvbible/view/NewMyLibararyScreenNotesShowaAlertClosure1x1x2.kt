/*
 * Opens a saved note in the reader. It stores the note's book and chapter, then waits half a
 * second in a coroutine before going to the home screen with the note's book, chapter, book name
 * and verse, popping the back stack to id 0.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewMyLibararyScreenNotesShowaAlertClosure1x1x2(
    private val mainActivity: MainActivity,
    private val item: NoteEntity,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val bookname: String?
) : () -> Unit {
    override fun invoke() {
        // These values go into shared storage through sharedHelper before navigation starts.
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, item.booknum)
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, item.chapternum)

        // Launch coroutine that handles both the delay and navigation
        scope.launch {
            // Only the wait runs on the IO dispatcher; navigation resumes on the scope's own
            // dispatcher.
            withContext(Dispatchers.IO) {
                delay(500)
            }

            // All arguments are passed as strings, and a null or empty book name is sent as "".
            navController.navigateToHomeScreen(
                item.booknum.toString(),
                item.chapternum.toString(),
                if (!bookname.isNullOrEmpty()) bookname else "",
                item.versenum.toString()) { popUpTo(0) } // Clears the back stack

        }
        // launch returns at once, so this is set before the delayed navigation runs.
        utils.libearyChapterNo = (item.chapternum)

    }
}
