/*
 * Opens the passage carried by the daily verse. Inside one coroutine it saves the book and chapter
 * as zero-based preference values and reloads them into the reader's states. It then scrolls the
 * theme-five row and the verse list, closes the dialog, resets the timer and later clears the
 * chapter marker.
 */
package com.velrovan.rsvbible

import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.startIndex
import com.velrovan.rsvbible.view.utils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivityDailyversealertClosure3x1x1x4x1(
    private val scope: CoroutineScope, 
    private val mainActivity: MainActivity, 
    private val booknum: MutableState<Int>,
    private val chapernumL: MutableState<Int>,
    private val themefiveLazyRowstate: LazyListState, 
    private val pagerStateforlazycolumn: LazyListState,
    private val open: MutableState<Boolean>,

    
    private val verseState: MutableState<String>,
    private val booknumberState: MutableState<String>,
    private val chapernumState: MutableState<String>,
    private val versenumState: MutableState<String>
    ) : Function0<Unit> {

    override fun invoke() {
                                            
        // These steps run in a launched coroutine because animateScrollToItem and scrollToItem
        // suspend, and the steps run in order.
        scope.launch {
            if(verseState.value!=null && verseState.value?.length != 0){
                // The book number is saved only when verse text is present and the number is all
                // digits; one-based input is stored zero-based, so "3" stores 2.
                if(booknumberState.value!=null && booknumberState.value?.length != 0 && TextUtils.isDigitsOnly(booknumberState.value)){
                    val enterCahpterIn = Integer.parseInt(booknumberState.value)
                    utils.sharedHelper.putInt(mainActivity, utils.booknum_key, enterCahpterIn - 1)
                }
            }
            // The chapter is saved whether or not verse text exists, so "5" stores 4.
            if(chapernumState.value!=null && chapernumState.value?.length != 0&&
                TextUtils.isDigitsOnly(chapernumState.value)){
                val enterVerseIn = Integer.parseInt(chapernumState.value)
                utils.sharedHelper.putInt(mainActivity, utils.chapternum, enterVerseIn - 1)
            }
                                    
            // The states are read back from preferences, so a field that was not saved keeps the
            // value stored earlier.
            booknum.value = utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
            chapernumL.value = utils.sharedHelper.getInt(mainActivity, utils.chapternum)
            utils.libearyChapterNo = chapernumL.value
                                    
            utils.sharedHelper.putString(mainActivity, utils.DAILYVERSE_NEW_LOGIC, Calendar.getInstance().getTimeInMillis().toString())

            // Under theme 5 the row moves to item 1 first, and the animation ends before the verse
            // scroll starts.
            if(utils.APPTHEME == 5){
                themefiveLazyRowstate.animateScrollToItem(1)
            }
                                        
            if(versenumState.value!=null && versenumState.value?.length != 0&&
                TextUtils.isDigitsOnly(versenumState.value)){
                // Verse "12" gives index 11, while "0" gives -1, which the guard below turns into
                // 0.
                val verseScrollPos = Integer.parseInt(versenumState.value) - 1

                var POSITION_NOT_SET_RIGHT = 0
                if (verseScrollPos > -1) POSITION_NOT_SET_RIGHT = verseScrollPos

                pagerStateforlazycolumn.scrollToItem(POSITION_NOT_SET_RIGHT)

                startIndex.value = if (versenumState.value != null && versenumState.value?.length != 0 &&
                    TextUtils.isDigitsOnly(versenumState.value)) Integer.parseInt(versenumState.value) - 1 else 0
            }

            open.value = false
            utils.sharedHelper.putString(mainActivity, utils.DAILYVERSE_NEW_LOGIC, Calendar.getInstance().getTimeInMillis().toString())

            timerViewModel?.resetTime()

            // The chapter marker stays set for two seconds after the dialog closes and then
            // becomes -1.
            kotlinx.coroutines.delay(2000L)
            utils.libearyChapterNo = -1
        }
    }
}
