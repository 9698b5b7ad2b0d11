/*
 * Handles a no-argument callback for one Book in readName, picked by index. When utils.APPTYPE is
 * 1, it copies that book's position, title and chapter count into shared variables and sets
 * counter to true, which updates any composable reading that state. For any other APPTYPE, it
 * saves a starting position for the book through utils.sharedHelper and then opens the home route
 * from scope.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1x1x1x1(
    private val index: Int,
    private val readName: List<Book>,
    private val counter: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() { showBook() }
    private fun showBook() {
        // index must lie within readName, because both branches read readName[index] and an
        // out-of-range value throws IndexOutOfBoundsException.
        if(utils.APPTYPE == 1){
            booknumber = index
            booktitle_toalerttop = readName[index].title
            no_of_chapter = readName[index].chapter_count
            counter.value = true
        } else {
        // Start the chosen book from its beginning, then open the home screen
        utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
        utils.sharedHelper.getInt(mainActivity, utils.tts_currentverse)
        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, 0)
        utils.sharedHelper.getInt(mainActivity, utils.chapternum)
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, readName[index].book_num)
        utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
            // The home route is opened only after a 500 ms delay, so the values above are already
            // written when it opens. Its four arguments each hold the literal text "null" followed
            // by a space.
            scope.launch {
                delay(500)
                navController.navigate(route = Screen.home.route+ "/null /null /null /null")
            }
        }
    }
}
