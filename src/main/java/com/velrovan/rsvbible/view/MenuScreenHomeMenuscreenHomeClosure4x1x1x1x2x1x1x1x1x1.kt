/*
 * Handles a tap on the book at position index in readName, and the path depends on utils.APPTYPE.
 * Type 1 stores the book's position, title and chapter count in shared fields and sets counter to
 * true. Any other type saves a reset reading position and the book's book_num to preferences,
 * closes the book list popup, shows the loader and opens the home screen after a delay.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x1(
    private val index:Int,
    private val readName:List<Book>,
    private val counter: MutableState<Boolean>,
    private val mainActivity:MainActivity,
    private val scope:CoroutineScope,
    private val menuscreenToHomeLoader:MutableState<Boolean>,
    private val navController:NavHostController
):Lambda<Unit>(0),Function0<Unit>{
    override fun invoke() {
        if (utils.APPTYPE == 1) {
            // index must be a valid position in readName or the lookups throw, and booknumber
            // keeps the list position, not book_num.
            booknumber = index
            booktitle_toalerttop = readName[index].title
            no_of_chapter = readName[index].chapter_count
            counter.value=true
        } else {
            // Reset reading position to the start of the chosen book, then open the home screen
            utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
            utils.sharedHelper.getInt(mainActivity, utils.tts_currentverse)
            utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
            utils.sharedHelper.putInt(mainActivity, utils.chapternum, 0)
            utils.sharedHelper.getInt(mainActivity, utils.chapternum)
            utils.sharedHelper.putInt(mainActivity, utils.booknum_key, readName[index].book_num)
            utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
            scope.launch {
                bookListPopup_MenuScreenHome.targetState = false
            }
            scope.launch {
                // Neither launch blocks, so the loader flag below is set before this pause ends,
                // and navigation comes 500 ms after the popup close is launched.
                delay(500L)
                navController.navigate(Screen.home.route + "/null /null /null /null")
            }
            menuscreenToHomeLoader.value = true
        }
    }
}
