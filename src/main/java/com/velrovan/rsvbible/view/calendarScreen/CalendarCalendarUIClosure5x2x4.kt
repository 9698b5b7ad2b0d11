/*
 * Draws the tab selector shown as one item of a calendar lazy list, driven by the shared
 * selectedTab state. When utils.APPTHEME is 8, the tabs are built by a LazyRow content object.
 * Otherwise three text buttons sit in a horizontally scrollable row, and each one compares
 * selectedTab.value with its own index (0, 1 or 2). Because the buttons read selectedTab.value
 * while composing, any change to it recomposes their colours.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Implements a composable function of LazyItemScope, so an instance can be passed wherever a lazy
 * list expects item content. theme and statusBarColor are ARGB values that are turned into Compose
 * colours.
 */
class CalendarCalendarUIClosure5x2x4(
    private val theme: Long,
    private val istab: Boolean,
    private val selectedTab: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val statusBarColor: Int,
    private val otherFestivalDataLoad: () -> Unit,
    private val mainActivity: MainActivity
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The first entry is the festival icon, which becomes the quran_festival drawable when
        // utils.APPTYPE is 2. The second entry is the notes icon. Only the first two buttons'
        // content receives this list.
        val imges = listOf(
            if (utils.APPTYPE == 2) R.drawable.quran_festival else R.drawable.festival,
            R.drawable.notes
        )

        // An empty Spacer gets its padding on every side, so this Spacer and the next add 16.dp
        // and 14.dp of space before the tabs.
        Spacer(modifier = Modifier.padding(8.dp))

        Spacer(modifier = Modifier.padding(7.dp))

        if (utils.APPTHEME == 8) {
            // This theme shows the tabs in a lazy row instead of a row of text buttons
            Column {
                val lazyListState = rememberLazyListState()
                // The content builder receives the same remembered lazyListState that drives this
                // row's scrolling.
                LazyRow(
                    state = lazyListState,
                    contentPadding = PaddingValues(10.dp),
                    content = CalendarCalendarUIClosure5x2x4x1x1(
                        Color(theme),
                        istab,
                        selectedTab,
                        coroutineScope,
                        lazyListState
                    )
                )

                Spacer(
                    modifier = Modifier.height(
                        10.dp
                    )
                )
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(
                    rememberScrollState()
                )
            ) {
                // The colours swap with selection. When selectedTab.value is 0, the button is
                // filled with the status bar colour and has a white border. Otherwise it is white
                // with a status-bar-coloured border. Its onClick object is remembered without
                // keys, so it is created once and kept.
                TextButton(
                    onClick = remember { CalendarCalendarUIClosure5x2x4x2x1x1(selectedTab) },
                    modifier = Modifier
                        .padding(7.dp)
                        .weight(1f),
                    border = BorderStroke(
                        2.dp,
                        if (selectedTab.value != 0) Color(statusBarColor) else Color.White
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (selectedTab.value == 0) Color(statusBarColor) else Color.White
                    ),
                    content = { CalendarCalendarUIClosure5x2x4x2x2(imges, mainActivity, selectedTab)(this) }
                )

                // This button follows the same pattern for index 1. The content lambda builds a
                // fresh closure on every recomposition and invokes it at once with the RowScope
                // receiver.
                TextButton(
                    onClick = remember { CalendarCalendarUIClosure5x2x4x2x3x1(selectedTab) },
                    modifier = Modifier
                        .padding(7.dp)
                        .weight(1f),
                    border = BorderStroke(
                        2.dp,
                        if (selectedTab.value != 1) Color(statusBarColor) else Color.White
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (selectedTab.value == 1) Color(statusBarColor) else Color.White
                    ),
                    content = { CalendarCalendarUIClosure5x2x4x2x4(imges, mainActivity, selectedTab)(this) }
                )

                TextButton(
                    onClick = remember(otherFestivalDataLoad) {
                        CalendarCalendarUIClosure5x2x4x2x5x1(otherFestivalDataLoad, selectedTab)
                    },
                    modifier = Modifier
                        .padding(7.dp)
                        .weight(1f),
                    border = BorderStroke(
                        2.dp,
                        if (selectedTab.value != 2) Color(statusBarColor) else Color.White
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (selectedTab.value == 2) Color(statusBarColor) else Color.White
                    ),
                    content = { CalendarCalendarUIClosure5x2x4x2x6(selectedTab)(this) }
                )
            }
        }
    }
}
