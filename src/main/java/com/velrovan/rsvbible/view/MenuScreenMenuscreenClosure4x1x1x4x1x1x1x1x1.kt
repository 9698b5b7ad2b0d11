/*
 * Handles a tap on the book at position index in readName, branching on utils.APPTYPE. When it is
 * 1, the choice is kept in shared top-level variables and commonPopupVariable is set to the
 * chapter-count popup key. Otherwise the reading position is reset in shared preferences, the book
 * list is hidden, and the app navigates back home after a short delay while a loader flag is
 * raised.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import com.velrovan.rsvbible.view.home.readName

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MenuScreenMenuscreenClosure4x1x1x4x1x1x1x1x1(
    private val index: Int,
    private val commonPopupVariable: MutableState<String>,
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val menuscreenToHomeLoader: MutableState<Boolean>,
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        // index must be a valid position in readName, or the lookups in both branches throw.
        if (utils.APPTYPE == 1){
            booknumber = index
            booktitle_toalerttop = readName[index].title
            no_of_chapter = readName[index].chapter_count
            commonPopupVariable.value = utils.theme_two_numberofchapterCount_popup
        }else{
            utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
            utils.sharedHelper.getInt(mainActivity, utils.tts_currentverse)

            utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)

            utils.sharedHelper.putInt(mainActivity, utils.chapternum, 0) // chapter num forcefully 0

            utils.sharedHelper.getInt(mainActivity, utils.chapternum)


            utils.sharedHelper.putInt(mainActivity, utils.booknum_key, readName[index].book_num)
            utils.sharedHelper.getInt(mainActivity, utils.booknum_key)

            //hide the menu screen books
            scope.launch {
                menuScreenBooks.targetState = false
            }

            // The 500 ms delay runs on Dispatchers.IO, then navigation resumes in the scope's own
            // context.
            scope.launch {
                withContext(Dispatchers.IO) {
                    delay(500)
                }

                //book select - go back to home screen
                navController.navigateBackToHomeScreen()
            }
            // Runs before the delayed navigation, since launch returns without waiting for its
            // coroutine.
            menuscreenToHomeLoader.value = true

        }

    }
}
