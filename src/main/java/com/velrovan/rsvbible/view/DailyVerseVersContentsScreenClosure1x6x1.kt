/*
 * Renders one row of the daily verse list, using the row position as an index into the shared
 * dailyversedatas list. If that entry's created_at equals the instant held by todayTimeStamp, the
 * row is drawn by TodayView with a "today" label from string resources. Otherwise the creation
 * time is formatted as day, upper-case month and year, and OtherDays draws the row. OtherDays also
 * receives three callback objects built from the same index.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

/**
 * All fields are fixed at construction and reused on every call. invoke ignores the item scope and
 * uses only the row position.
 */
internal class DailyVerseVersContentsScreenClosure1x6x1(
    private val todayTimeStamp: Calendar,
    private val mainActivity: MainActivity,
    private val theme: Color,
    private val toast: MutableState<Boolean>,
    private val loadIssueHandler: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val colosList: List<Color>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Today's verse gets its own view, other days show their date
        if (dailyversedatas[index].created_at == todayTimeStamp.getTimeInMillis()
        ) {
            // The label is read from resources, so it follows the app's current locale.
            val today =
                mainActivity.getResources().getString(R.string.daily_verse_today_Captial)

            TodayView(
                theme,
                today, index,
                mainActivity, toast,
                loadIssueHandler,
                scope,
                navController,
                isDark,
                null,
                Modifier.padding(10.dp), isTab
            )
        } else {
            // The match is exact to the millisecond, so a created_at that differs from
            // todayTimeStamp by any amount lands in this branch.
            val createdDateTime =
                dailyversedatas[index].created_at
            // Each SimpleDateFormat uses the default locale and time zone. For the fifth day of
            // the third month, "dd" gives "05", and "MMM" in English gives "Mar", which is
            // upper-cased to "MAR".
            val date = SimpleDateFormat(
                "dd"
            ).format(createdDateTime)
            val month = SimpleDateFormat(
                "MMM"
            ).format(createdDateTime).uppercase(Locale.getDefault()
            )
            val year = SimpleDateFormat(
                "yyyy"
            ).format(createdDateTime)
            // The parts are joined with single spaces, giving for example "05 MAR" followed by the
            // four-digit year.
            val vDate = "$date $month $year"
            val background = theme
            val darkBackground = isDark
            // The first callback gets the navigation and load-issue state, and the second gets the
            // toast flag. The third is kept across recompositions by remember keyed on index, so
            // only a change of index creates a new instance.
            OtherDays(
                background,
                index,
                vDate,
                darkBackground,
                mainActivity,
                DailyVerseVersContentsScreenClosure1x6x1x1(
                    index,
                    mainActivity,
                    loadIssueHandler,
                    scope,
                    navController
                ),
                DailyVerseVersContentsScreenClosure1x6x1x2(
                    index,
                    mainActivity,
                    toast
                ),
                remember(index) { DailyVerseVersContentsScreenClosure1x6x1x3x1(index) },
                isTab
            )
        }
    }
}
