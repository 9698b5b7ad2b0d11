/*
 * Opens the home screen at the verse in viewModel.allBooksContent[index] after a 500 ms wait. It
 * passes the book, chapter, title and verse as strings.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import com.velrovan.rsvbible.view.home.readName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x3x1(
    private val navController: NavHostController,
    private val viewModel: mainviewmodel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the wait runs on Dispatchers.IO, and navigation resumes on the caller's context.
        withContext(Dispatchers.IO) { delay(500L) }
        // Chapter and verse are passed as stored, without adding one. popUpTo(0) is applied to the
        // navigation options.
        navController.navigateToHomeScreen(
            viewModel.allBooksContent[index].book_num.toString(),
            viewModel.allBooksContent[index].chapter_num.toString(),
            readName.find {
                it.book_num == viewModel.allBooksContent[index].book_num
            }?.title.toString(),
            viewModel.allBooksContent[index].verse_num.toString(),
            { popUpTo(0) }
        )
    }
}
