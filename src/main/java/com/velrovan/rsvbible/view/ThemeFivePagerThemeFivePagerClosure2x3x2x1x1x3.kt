/*
 * Records the entry at index as the reading position, then starts a coroutine. invoke runs
 * openHomeScreen, which writes the one-time flag and the entry's book_num and chapter_num through
 * utils.sharedHelper. It copies the chapter into utils.libearyChapterNo, then launches
 * ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x3x1 with the same navController, mainviewmodel and
 * index.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x3(
    private val mainActivity: MainActivity,
    private val mainviewmodel: mainviewmodel,
    private val index: Int,
    private val scope: CoroutineScope,
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        openHomeScreen()
    }

    fun openHomeScreen() {
        utils.sharedHelper.putBoolean(
            mainActivity,
            "onetimeshowhomescreen",
            true
        )
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key,
            mainviewmodel.allBooksContent[index].book_num
        )
        utils.sharedHelper.putInt(mainActivity, utils.chapternum,
            mainviewmodel.allBooksContent[index].chapter_num
        )
        utils.libearyChapterNo =
            mainviewmodel.allBooksContent[index].chapter_num
        // The launch comes last, so the block starts only after every stored value is in place.
        scope.launch(block = ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x3x1(navController, mainviewmodel, index))
    }
}
