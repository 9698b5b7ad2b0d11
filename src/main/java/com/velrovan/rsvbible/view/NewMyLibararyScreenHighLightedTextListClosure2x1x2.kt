/*
 * Handles a tap on one highlighted-verse row. It reads the entry at index and raises the loading
 * flag. It then launches a coroutine that navigates to the home screen with that entry's book,
 * chapter, bookname and verse. On the calling thread it also saves the book and chapter through
 * utils.sharedHelper and utils.libearyChapterNo.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NewMyLibararyScreenHighLightedTextListClosure2x1x2(
    private val LiveverseColor: List<versecolorSaver>,
    private val index: Int,
    private val loadIssueHanlder_mylibrary: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val bookname: String?
) : () -> Unit {
    override fun invoke() {
        // Indexing the list directly means an index outside LiveverseColor throws before any state
        // changes.
        val data = LiveverseColor[index]
        loadIssueHanlder_mylibrary.value = true
        scope.launch {
            withContext(Dispatchers.IO, NewMyLibararyScreenHighLightedTextListClosure2x1x2x1x1())
            // bookname.toString() turns a null bookname into the text "null".
            navController.navigateToHomeScreen(
                data.booknum.toString(),
                data.chapternum.toString(),
                bookname.toString(),
                data.versenum.toString(),
                NewMyLibararyScreenHighLightedTextListClosure2x1x2x1x2
            )
        }
        // These writes run on the calling thread and do not wait for the launched coroutine.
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
