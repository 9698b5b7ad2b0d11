/*
 * Draws the verse comparison screen body as a composable function object given padding by its
 * caller. It fills the screen with a mode-dependent background, shows a lazy list built by a
 * separate content builder and, once a stored flag is set, adds the bible list popup. The
 * AtomicReference holders are shared with the list builder and popup handler.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

class VersecompareVersecompareClosure1x2(
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val openBibleList: AtomicReference<MutableState<Boolean>?>,
    private val theme: Color,
    private val BibleAppName: String,
    private val selectedverse: String,
    private val bookname: String,
    private val istab: Boolean,
    private val isOtherBiblesAvilable: Boolean,
    private val load: AtomicReference<MutableState<Boolean>?>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues
    ) {


        // These locals shadow the constructor properties with identical values; every later
        // reference reads them.
        var isDark = this.isDark
        var mainActivity = this.mainActivity
        var theme = this.theme
        var load = this.load
        var BibleAppName = this.BibleAppName
        var selectedverse = this.selectedverse
        var bookname = this.bookname
        var istab = this.istab
        var isOtherBiblesAvilable = this.isOtherBiblesAvilable
        var openBibleList = this.openBibleList


        // Dark mode uses a fixed parsed color, light mode plain white.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (isDark) Color(
                        android.graphics.Color.parseColor(
                            "#262626"
                        )
                    ) else Color.White
                )
        ) {
            // Padding goes on the list, not the box, so the background also covers the padded
            // area.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = paddingValues),
                content = VersecompareVersecompareClosure1x2x1x1(
                    BibleAppName,
                    selectedverse,
                    bookname,
                    theme,
                    istab,
                    mainActivity,
                    isDark,
                    isOtherBiblesAvilable,
                    openBibleList
                )
            )

            // Created before the flag check so its remembered slot never depends on the flag; it
            // is cancelled when this composition leaves.
            val coroutineScope = rememberCoroutineScope()

// shows the bible list popup once the data of all bibles has been added
            if (utils.sharedHelper.getBoolean(
                    mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_"
                )
            ) {
                // Reading the state's value here subscribes this composition to it; the reference
                // must already hold a state or the !! throws.
                BibleListUi(openBibleList.get()!!.value,{ VersecompareVersecompareClosure1x2x1x2(mainActivity,theme,isDark)() },theme,VersecompareVersecompareClosure1x2x1x3(
                    mainActivity, coroutineScope, load,openBibleList),isDark)
            }

        }


    }
}
