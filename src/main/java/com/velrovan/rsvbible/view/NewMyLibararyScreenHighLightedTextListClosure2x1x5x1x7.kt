/*
 * Jumps from a highlighted-verse row to the home screen. It raises the loading flag and launches a
 * coroutine that waits 500 ms on the IO dispatcher, then navigates with the entry's book, chapter,
 * bookname and verse. The book and chapter are saved through utils.sharedHelper and
 * utils.libearyChapterNo right away.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NewMyLibararyScreenHighLightedTextListClosure2x1x5x1x7(
    private val LiveverseColor: List<versecolorSaver>,
    private val index: Int,
    private val loadIssueHanlder_mylibrary: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val bookname: String
) : () -> Unit {
    override fun invoke() {
        val data = LiveverseColor[index]
        loadIssueHanlder_mylibrary.value = true
        scope.launch {
            withContext(Dispatchers.IO) {
                // Navigation runs only after this 500 ms pause, so the loading flag is already set
                // when it happens.
                delay(500)
            }
            navController.navigateToHomeScreen(
                data.booknum.toString(),
                data.chapternum.toString(),
                bookname,
                data.versenum.toString()
            ) {
                // These navigation options pop the back stack up to destination id 0 as part of
                // this navigation.
                popUpTo(0)
            }

        }
        // These writes run immediately on the calling thread, before the delayed navigation.
        utils.sharedHelper.putInt(
            mainActivity,
            utils.booknum_key,
            data.booknum
        )
        utils.sharedHelper.putInt(
            mainActivity,
            utils.chapternum,
            data.chapternum
        )
        utils.libearyChapterNo = data.chapternum
    }
}
