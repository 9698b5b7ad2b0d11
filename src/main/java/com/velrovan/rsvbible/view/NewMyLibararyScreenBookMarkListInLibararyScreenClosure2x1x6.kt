/*
 * Click handler for a library bookmark that opens its verse on the home screen, navigating with
 * popUpTo(0) after a fixed 500 ms pause on the IO dispatcher. While the coroutine is pending, it
 * raises a loading flag and saves the bookmark's book and chapter numbers.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x6(
    private val loadIssueHanlderMylibrary: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val item: Bookmarks,
    private val navController: NavHostController,
    private val bookname: AtomicReference<String?>
) :
    Function0<Unit> {
        override fun invoke() {
            // Raised before launching, so the flag is true for the whole 500 ms wait and the
            // navigation call.
            loadIssueHanlderMylibrary.value = true
            scope.launch {
                // Short pause off the main thread before navigating
                withContext(Dispatchers.IO) {
                    delay(500)
                }
                // A null book name is passed on as the text "null" through toString().
                navController.navigateToHomeScreen(
                    item.booknum.toString(),
                    item.chapternum.toString(),
                    bookname.get().toString(),
                    item.versenum.toString(),{ popUpTo(0) })
            }


            // The book and chapter numbers are written to preferences and libearyChapterNo
            // synchronously. These writes do not wait for the delay or the navigation.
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
