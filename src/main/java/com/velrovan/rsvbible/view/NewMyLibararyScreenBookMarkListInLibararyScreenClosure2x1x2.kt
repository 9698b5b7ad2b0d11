/*
 * Click handler for a library bookmark that opens its verse. It raises a loading flag and saves
 * the bookmark's book and chapter numbers. In a coroutine it runs an IO-dispatched block, then
 * navigates to the home screen with the book, chapter, book name and verse.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x2(
    private val loadIssueHanlderMylibrary: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val item: Bookmarks,
    private val navController: NavHostController,
    private val bookname: AtomicReference<String?>
) :
    Function0<Unit> {
        override fun invoke() {
            // Raised before the coroutine starts, so the flag is already true while the IO block
            // and the navigation are pending.
            loadIssueHanlderMylibrary.value = true
            scope.launch {
                withContext(Dispatchers.IO, NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x2x1x1())

                // All four route arguments are strings, and a null book name becomes the text
                // "null" through toString().
                navController.navigateToHomeScreen(
                    item.booknum.toString(),
                    item.chapternum.toString(),
                    bookname.get().toString(),
                    item.versenum.toString(),NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x2x1x2)
            }


            // These preference writes and the libearyChapterNo update run synchronously inside
            // invoke and do not wait for the launched coroutine.
            utils.sharedHelper.putInt(
                mainActivity,
                utils.booknum_key,
                item.booknum
            )
            utils.sharedHelper.putInt(
                mainActivity,
                utils.chapternum,
                item.chapternum
            )
            utils.libearyChapterNo = item.chapternum
        }
    }
